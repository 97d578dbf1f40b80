/*
 * Builds a customer receipt from a stored order and prints it on the connected Bluetooth printer.
 * printReceipt checks the connection, then buildAndPrintOrder fills one map step by step: padded
 * commodity rows parsed from the order's JSON, order totals and payment lines, optional member and
 * dispatch lines, then shop data and printer commands. fillShopInfo also sets two static byte
 * buffers for the QR code and the logo, which printTemplate reads afterwards, so it must run
 * before printing. printTemplate picks a template by format code and the paper58 preference,
 * renders the map, encodes it as GBK with image markers swapped in, and sends the whole job in one
 * call.
 */
package com.synera.supermarketpos.print.template;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.DispatchBean;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.DaoHelper.MembersDaoHelper;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.commod.ShopConfig;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.PreferenceHelper;
import com.synera.supermarketpos.db.DaoHelper.PayTypeDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.UseTypeDaoHelper;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.util.StringUtils;
import com.synera.supermarketpos.util.bluetooth.BluetoothManager;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderReceiptPrinter {
    /**
     * Shared state between fillShopInfo, which sets or nulls both buffers on every build, and
     * printTemplate, which writes them in place of the -QRCode- and -Logo- marker lines; null
     * leaves that line empty.
     */
    private static byte[] qrCodeBytes;
    private static byte[] logoBytes;

    // 填充商品项列表，根据不同格式返回列表
    private static void fillCommodItems(int format, List<Commod> commodList,
                                        List<HashMap<String, Object>> itemList) {
        // Adds one map per commodity to itemList, in list order. Name, price and quantity are
        // padded to fixed columns by padLine, and price and quantity use absolute values, so
        // negative amounts print without a sign.
        for (Commod commod : commodList) {
            String name = commod.getName();
            String price = String.valueOf(Math.abs(commod.getSelectMoney()));
            String quantity = String.valueOf(Math.abs(commod.getSelectorNumber()));
            // Both suffixes stay empty here, so the name-with-spec keys hold the same text as the
            // plain name, and both flavor keys get empty strings.
            String specFlavors = "";
            String flavorsOnly = "";

            StringBuilder display1 = new StringBuilder();
            display1.append(name).append(specFlavors);

            StringBuilder display2 = new StringBuilder();
            display2.append(name).append(flavorsOnly);

            // Worked example with paper58 on: a 5-character name gets 6 spaces to reach 11; a
            // 14-character name gets a newline and then 11 spaces, so the next column starts
            // aligned on the following line.
            String itemName = padLine(name, 11);
            String itemPrice = padLine(price, 10);
            // For weighed items the description is appended to the quantity before padding, so the
            // unit prints in the quantity column.
            String itemQty = padLine(commod.getIs_weight() ? quantity + commod.getDescription() : quantity, 6);
            String itemNameSpec = padLine(display1.toString(), 11);
            String itemNameSpecFlavors = padLine(display2.toString(), 11);


            HashMap<String, Object> item = new HashMap<>();
            // The same padded name is stored under dishName and productName, so templates can use
            // either key.
            item.put("dishName", itemName);
            item.put("price", itemPrice);
            item.put("num", itemQty);
            item.put("productName", itemName);
            item.put("productNameAndFlavors", itemNameSpec);
            item.put("productNameAndSpecAndFlavors", itemNameSpecFlavors);

            if (!TextUtils.isEmpty(specFlavors)) {
                item.put("newLineSelectFlavors", "\n" + specFlavors + "\n\n");
            } else {
                item.put("newLineSelectFlavors", "");
            }
            if (!TextUtils.isEmpty(flavorsOnly)) {
                item.put("selectFlavors", flavorsOnly);
            } else {
                item.put("selectFlavors", "");
            }

            // 合计
            if (format == 332 || format == 475) {
                item.put("gTotal", commod.getTotalMoney());
            } else {
                if (commod.isCustomTotalMoney()) {
                    item.put("gTotal", PriceFormatter.format(Math.abs(commod.getTotalMoney())));
                } else {
                    // Without a custom total the row total is recomputed from unit price, quantity
                    // and a percentage discount, where 100 leaves the price unchanged: 12.5 × 2 ×
                    // 80 / 100 = 20.0. The absolute value is taken before formatting.
                    double selectMoney = commod.getSelectMoney();
                    double number = Double.parseDouble(quantity);
                    double discount = commod.getDiscount();
                    double totalMoney = selectMoney * number * discount / 100.0;
                    item.put("gTotal", PriceFormatter.formatMoney(PriceFormatter.format(Math.abs(totalMoney))));
                }
            }

            itemList.add(item);
        }
    }

    // 填充配送信息
    private static void fillDispatchInfo(HashMap<String, Object> order, String dispatchInfo) {
        // When dispatchInfo is empty, nothing is added and the three dispatch keys stay absent.
        // Otherwise it is parsed as DispatchBean JSON, and each field becomes a new line starting
        // with its label.
        if (!TextUtils.isEmpty(dispatchInfo)) {
            DispatchBean dispatch = JsonUtils.fromJson(dispatchInfo, DispatchBean.class);
            order.put("dispatchName", "\n" + App.getAppInstance().getString(R.string.dispatch_name)
                    + dispatch.getAddressName());
            order.put("dispatchPhone", "\n" + App.getAppInstance().getString(R.string.dispatch_phone)
                    + dispatch.getAddressPhone());
            order.put("dispatchAddress", "\n" + App.getAppInstance().getString(R.string.dispatch_address)
                    + dispatch.getAddressLocation());
        }
    }

    // 填充会员信息
    private static void fillMemberInfo(Member member, HashMap<String, Object> order,
                                       Integer orderType, boolean needBalance) {
        // Each member line is either empty or a newline plus label and value, so a template line
        // holding these keys shows nothing for missing data.
        String memberName = TextUtils.isEmpty(member.getName()) ? "" :
                "\n" + App.getInstance().getString(R.string.member_name) + member.getName();
        String memberTelephone = TextUtils.isEmpty(member.getPhone_number()) ? "" :
                "\n" + App.getInstance().getString(R.string.telephone) + member.getPhone_number();
        String memberCardNumber = TextUtils.isEmpty(member.getCard_number()) ? "" :
                "\n" + App.getAppInstance().getString(R.string.member_card) + member.getCard_number();
        String memberAddress = "";
        // The address line appears only when the order type is 3.
        if (!TextUtils.isEmpty(member.getAddress()) && orderType != null && orderType.equals(3)) {
            memberAddress = "\n" + App.getInstance().getString(R.string.delivery_address) + member.getAddress();
        }
        // Balance puts a colon after its label; integral does not.
        String balance = member.getMoney() == null ? "" :
                "\n" + App.getInstance().getString(R.string.member_balance) + ":" +
                        PriceFormatter.format(member.getMoney());
        String integral = member.getIntegral() == null ? "" :
                "\n" + App.getInstance().getString(R.string.member_integral) +
                        PriceFormatter.format(member.getIntegral());

        order.put("memberCardNumber", memberCardNumber);
        order.put("memberName", memberName);
        order.put("memberTelephone", memberTelephone);
        order.put("memberAddress", memberAddress);
        // When needBalance is false the memberBalance key is never put.
        if (needBalance) {
            order.put("memberBalance", balance);
        }
        order.put("memberIntegral", integral);
    }

    // 根据 memberId 查询会员并填充
    private static void fillMemberById(Long memberId, HashMap<String, Object> order,
                                       Integer orderType, boolean needBalance) {
        // A null id, or an id with no stored member, leaves every member key absent.
        if (memberId != null) {
            MembersDaoHelper daoHelper = new MembersDaoHelper();
            Member member = daoHelper.getDataById(memberId);
            if (member != null) {
                fillMemberInfo(member, order, orderType, needBalance);
            }
        }
    }

    // 填充订单详细信息（支付信息、订单号、折扣等）
    private static void fillOrderInfo(Order mOrder, HashMap<String, Object> order) {
        // Status 3 switches the payment label below from yingshou to is_hold.
        boolean isTemporary = mOrder.getStatus() != null && mOrder.getStatus() == 3;
        if (isTemporary) {
            order.put("orderNumber", App.getInstance().getString(R.string.hold_order));
        }
        // The table number is wrapped in parentheses, or left empty when missing.
        order.put("tableNumber", TextUtils.isEmpty(mOrder.getTable_number()) ? "" :
                "(" + mOrder.getTable_number() + ")");
        order.put("orderNumber", mOrder.getOrder_number());
        order.put("orderId", mOrder.getOrder_id());
        order.put("orderIntegral", PriceFormatter.format(mOrder.getIntegral()));

        // A null or 100 discount_all means no whole-order discount and prints the
        // order_discount_all label; 85 prints as 85%.
        if (mOrder.getDiscount_all() != null && mOrder.getDiscount_all() != 100) {
            order.put("discount", mOrder.getDiscount_all() + "%");
        } else {
            order.put("discount", App.getAppInstance().getString(R.string.order_discount_all));
        }

        // discountMoney is original minus final price: 50.00 and 42.00 give 8.00.
        double total = mOrder.getPrice_ori();
        double main = mOrder.getPrice();

        order.put("totalMoney", PriceFormatter.format(total));
        order.put("discountMoney", PriceFormatter.format(total - main)); // 折标
        order.put("total", PriceFormatter.format(main));
        order.put("change", PriceFormatter.format(mOrder.getPay_change()));
        order.put("deliveryFee", PriceFormatter.format(mOrder.getDeliveryFee()));

        // 支付方式
        Integer payType = mOrder.getPay_type();
        if (payType != null) {
            StringBuilder payInfo = new StringBuilder();
            // Pay type 6 keeps several payments in pay_info as JSON mapping pay type id to amount.
            // Each entry becomes one line of name, label and amount.
            if (payType == 6) {
                Type type = new TypeToken<HashMap<Integer, String>>() {
                }.getType();
                HashMap<Integer, String> hashMap = (HashMap<Integer, String>)
                        JsonUtils.fromJsonToMap(mOrder.getPay_info(), type);
                int i = 0;
                Set<Map.Entry<Integer, String>> hashSet = hashMap.entrySet();
                for (Map.Entry<Integer, String> entry : hashSet) {
                    payInfo.append(new PayTypeDaoHelper().getPayTypeName(entry.getKey().longValue()));
                    payInfo.append(isTemporary ?
                            App.getAppInstance().getString(R.string.is_hold) :
                            App.getAppInstance().getString(R.string.yingshou));
                    payInfo.append(": ").append(PriceFormatter.formatValue(entry.getValue()));
                    // The counter puts a newline between entries but not after the last one, so
                    // two payments give two lines with no trailing break. Entry order follows
                    // HashMap iteration.
                    if (i < hashMap.size() - 1) {
                        payInfo.append("\n");
                    }
                    i++;
                }
            } else {
                payInfo.append(new PayTypeDaoHelper().getPayTypeName(payType.longValue()));
                payInfo.append(isTemporary ?
                        App.getAppInstance().getString(R.string.is_hold) :
                        App.getAppInstance().getString(R.string.yingshou));
                payInfo.append(": ").append(PriceFormatter.format(mOrder.getPay_money()));
            }
            // The StringBuilder itself is stored; with a null pay type the payInfo key is absent.
            order.put("payInfo", payInfo);
        }

        // 订单类型
        Integer useType = mOrder.getUse_type();
        // A null use type, or one of 1 or below, adds no type key.
        if (useType != null && useType > 1) {
            order.put("type", new UseTypeDaoHelper().getUseTypeName(useType.longValue()));
        }

        order.put("remarks", TextUtils.isEmpty(mOrder.getRemarks()) ? "" :
                "\n" + App.getInstance().getString(R.string.remarks) + mOrder.getRemarks());

        // updateby is converted to the shown pattern and prefixed with the order_time label.
        String orderTime = DateUtils.convertIsoFormat(mOrder.getUpdateby(), "yyyy-MM-dd HH:mm:ss");
        order.put("orderTime", App.getAppInstance().getString(R.string.order_time) + orderTime);
    }

    // 填充店铺及收银员信息
    private static void fillShopInfo(HashMap<String, Object> order) {
        // Cashier and shop fields come from the SnackData singleton, so a login account and a
        // loaded shop must exist before printing.
        order.put("cashierId", SnackData.getInstance().getLoginAccount().getName());
        order.put("shopName", SnackData.getInstance().getShop().getName());
        order.put("telephone", SnackData.getInstance().getShop().getTel());
        order.put("address", SnackData.getInstance().getShop().getAddr());
        order.put("welcome", ShopConfig.getInstance().getConfigMode());

        // With isCheckNetwork on, the QR code encodes configName if it is set. Otherwise it
        // encodes an address built from the config_host string, the shop id and the shop's use
        // type. With isCheckNetwork off, no QR code prints.
        if (ShopConfig.getInstance().isCheckNetwork()) {
            if (TextUtils.isEmpty(ShopConfig.getInstance().getConfigName())) {
                qrCodeBytes = PrinterHelper.buildQrCodeBytes(App.getAppInstance().getString(R.string.config_host)
                        + "/api/transform?shop_id=" + SnackData.getInstance().getShop().getId()
                        + "&t=" + SnackData.getInstance().getShop().getUse_type());
            } else {
                qrCodeBytes = PrinterHelper.buildQrCodeBytes(ShopConfig.getInstance().getConfigName());
            }
        } else {
            qrCodeBytes = null;
        }

        // The logo is converted to printer bytes on every build, or cleared when no bitmap is
        // loaded.
        Bitmap mLogoBitmap = SnackData.getInstance().getmLogoBitmap();
        if (mLogoBitmap != null) {
            logoBytes = PrinterHelper.bitmapPrintBytes(mLogoBitmap);
        } else {
            logoBytes = null;
        }
    }

    // 补齐字符串长度到指定宽度，过长时先换行
    private static String padLine(String text, int maxLength) {
        // The paper58 preference is read on every call, with default true. It sets the wrap limit
        // to 11; when the preference is off, the limit is 15 and maxLength grows by 4 (a price
        // column of 10 becomes 14). Length is counted by StringUtils.strippedLength.
        String shopId = String.valueOf(SnackData.getInstance().getShop().getId());
        boolean paper = PreferenceHelper.getInstance().getBoolean(shopId, "paper58", true);
        int warp = 11;
        if (!paper) {
            maxLength += 4;
            warp = 15;
        }
        int realLengthOfOld = StringUtils.strippedLength(text);
        // Text longer than the wrap limit gets a newline, and its counted length resets to 0. The
        // padding then fills a whole empty column on the new line.
        if (realLengthOfOld > warp) {
            text += "\n";
            realLengthOfOld = 0;
        }
        // Text already at or past maxLength is returned without padding.
        if (realLengthOfOld < maxLength) {
            for (int i = 0; i < maxLength - realLengthOfOld; i++) {
                text += " ";
            }
        }
        return text;
    }

    // 实际执行打印（根据订单方案选择不同的模板）
    private static void printTemplate(HashMap<String, Object> order, boolean isPrintBlank, int format) {
        // The paper58 preference chooses between the base template and its _80 variant.
        // print_count, with default 1, sets how many copies go into one job.
        String shopId = String.valueOf(SnackData.getInstance().getShop().getId());
        boolean paper = PreferenceHelper.getInstance().getBoolean(shopId, "paper58", true);
        int noPrint = PreferenceHelper.getInstance().getInt(shopId, "print_count", 1);

        try {
            IniTemplate template;
            // Each format code maps to one template pair; any other code returns without printing.
            switch (format) {
                case 263:
                    template = paper ? TemplateManager.getInstance().getTemplate("deposit_takeout.ini") :
                            TemplateManager.getInstance().getTemplate("deposit_takeout_80.ini");
                    break;
                case 332:
                    template = paper ? TemplateManager.getInstance().getTemplate("flatrate_day.ini") :
                            TemplateManager.getInstance().getTemplate("flatrate_day_80.ini");
                    break;
                case 756:
                    template = paper ? TemplateManager.getInstance().getTemplate("time_recharge.ini") :
                            TemplateManager.getInstance().getTemplate("time_recharge_80.ini");
                    break;
                case 924:
                    template = paper ? TemplateManager.getInstance().getTemplate("day_recharge.ini") :
                            TemplateManager.getInstance().getTemplate("day_recharge_80.ini");
                    break;
                case 475:
                    template = paper ? TemplateManager.getInstance().getTemplate("flatrate_time.ini") :
                            TemplateManager.getInstance().getTemplate("flatrate_time_80.ini");
                    break;
                case 401:
                    template = paper ? TemplateManager.getInstance().getTemplate("deposit.ini") :
                            TemplateManager.getInstance().getTemplate("deposit_80.ini");
                    break;
                case 951:
                    template = paper ? TemplateManager.getInstance().getTemplate("order.ini") :
                            TemplateManager.getInstance().getTemplate("order_80.ini");
                    break;
                default:
                    return;
            }
            // If getTemplate returned null, render throws, and the catch below drops the job.
            String content = template.render(order);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The spacing reset and spacer are written once, ahead of all copies.
            if (isPrintBlank) {
                bos.write(PrinterHelper.resetSpacingCommand);
                bos.write(PrinterHelper.spacerCommand);
            }
            bos.write(PrinterHelper.initCommand);
            bos.write(PrinterHelper.standbyCommand);

            // Lines equal to -QRCode- or -Logo- are markers, replaced by the stored image bytes;
            // every other line is GBK-encoded text. A newline follows each line, markers included.
            String[] lines = content.split("\n");
            // Worked example: with print_count 2 and 30 rendered lines, the job holds 60 lines.
            // Each copy ends with 6 blank lines and the placeholder command.
            for (int i = 0; i < noPrint; i++) {
                for (String line : lines) {
                    if ("-QRCode-".equals(line)) {
                        if (qrCodeBytes != null) bos.write(qrCodeBytes);
                    } else if ("-Logo-".equals(line)) {
                        if (logoBytes != null) {
                            bos.write(logoBytes);
                        }
                    } else {
                        bos.write(line.getBytes("gbk"));
                    }
                    bos.write("\n".getBytes("gbk"));
                }
                bos.write(PrinterHelper.blankLines(6));
                bos.write(PrinterHelper.placeholderCommand);
            }

            // The whole job goes out in one sendToPrinter call.
            TemplateManager.getInstance().sendToPrinter(bos.toByteArray());
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 构建订单打印数据
    private static void buildAndPrintOrder(Order mOrder, boolean isPrintBlank, int format,
                                           boolean needBalance) {
        // A TypeToken keeps the List<Commod> element type so the commod JSON becomes Commod
        // objects.
        Type type = new TypeToken<List<Commod>>() {
        }.getType();
        List<Commod> commodList = JsonUtils.fromJsonToList(mOrder.getCommod(), type);
        List<HashMap<String, Object>> commodItems = new ArrayList<>();
        fillCommodItems(format, commodList, commodItems);
        // An order with no commodities prints nothing.
        if (commodItems.isEmpty()) return;

        // Steps run in a fixed order: order data, member, dispatch, then shop info and printer
        // commands. fillShopInfo must precede printTemplate because it sets the static image
        // buffers.
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("items", commodItems);
        fillOrderInfo(mOrder, params);
        fillMemberById(mOrder.getMember_id(), params, mOrder.getUse_type(), needBalance);

        String dispatchInfo = mOrder.getDispatchInfo();
        if (!TextUtils.isEmpty(dispatchInfo)) {
            fillDispatchInfo(params, dispatchInfo);
        }
        fillShopInfo(params);
        PrinterHelper.fillCommandMap(params);
        printTemplate(params, isPrintBlank, format);
    }

    public static void printReceipt(Order mOrder, boolean isPrintBlank, boolean needBalance) {
        // Returns silently when the printer is not connected. Receipts always use format 951,
        // which selects order.ini or order_80.ini.
        if (!BluetoothManager.getInstance().isConnected()) return;
        buildAndPrintOrder(mOrder, isPrintBlank, 951, needBalance);
    }
}

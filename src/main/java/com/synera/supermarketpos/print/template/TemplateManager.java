/*
 * Loads receipt templates by file name, parses them with IniReader, and caches each parsed
 * IniTemplate in its own field for reuse. getTemplate loads on first request through loadTemplate,
 * which reads the text with AssetReader. If that read throws IOException, loadTemplate falls back
 * to opening the same name from the app's assets. clearTemplate reloads a template that is already
 * cached, so later prints pick up changed content. sendToPrinter writes finished byte jobs to the
 * Bluetooth output stream and is synchronized, so two jobs sent through it do not interleave.
 */
package com.synera.supermarketpos.print.template;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.util.AssetReader;
import com.synera.supermarketpos.util.bluetooth.BluetoothManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

public class TemplateManager {
    /**
     * One cache field per template name, null until first loaded; a name and its _80 variant are
     * cached separately.
     */
    private IniTemplate orderTemplate;
    private IniTemplate orderTemplate80;
    private IniTemplate kitchenTemplate;
    private IniTemplate memberChargeTemplate;
    private IniTemplate memberCharge80Template;
    private IniTemplate handoverTemplate;
    private IniTemplate allHandoverTemplate;
    private IniTemplate orderAdditionalTemplate;
    private IniTemplate orderAdditional80Template;
    private IniTemplate flatrateTimeTemplate;
    private IniTemplate flatrateTime80Template;
    private IniTemplate flatrateDayTemplate;
    private IniTemplate flatrateDay80Template;
    private IniTemplate timeRechargeTemplate;
    private IniTemplate timeRecharge80Template;
    private IniTemplate dayRechargeTemplate;
    private IniTemplate dayRecharge80Template;
    private IniTemplate depositTemplate;
    private IniTemplate deposit80Template;
    private IniTemplate depositTakeoutTemplate, depositTakeout80Template;
    private IniTemplate memberRefundTemplate, memberRefund80Template;
    private IniTemplate purchaseOrderTemplate, purchaseOrder80Template;
    /**
     * Created on the first getInstance call and reused after that, so every caller shares one
     * cache.
     */
    private static TemplateManager sInstance;

    private TemplateManager() {}

    public static TemplateManager getInstance() {
        if (sInstance == null) {
            sInstance = new TemplateManager();
        }
        return sInstance;
    }

    private IniTemplate loadTemplate(IniTemplate template, String fileName) {
        // An already loaded template is returned unchanged, so repeated requests do no file work.
        if (template == null) {
            try {
                // The text is read through AssetReader first and then parsed from a StringReader.
                template = parseTemplate(template, AssetReader.read(App.getAppInstance(), fileName));
            } catch (IOException e) {
                // An IOException from AssetReader falls back to the asset stream. If that also
                // fails the result is null: the caller's field stays null, and the next request
                // tries again.
                template = loadTemplateFromAssets(template, fileName);
            }
        }
        return template;
    }

    private IniTemplate loadTemplateFromAssets(IniTemplate template, String fileName) {
        if (template == null) {
            // try-with-resources closes the asset stream even when parsing fails. IO errors are
            // logged, and the template stays null.
            try (InputStream assets = App.getAppInstance().getAssets().open(fileName)) {
                // InputStreamReader without a charset decodes with the platform default charset.
                template = IniReader.getInstance().read(new InputStreamReader(assets));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return template;
    }

    private IniTemplate parseTemplate(IniTemplate template, String content) {
        // Parses template text that has already been read; a non-null template is returned as is.
        if (template == null) {
            template = IniReader.getInstance().read(new StringReader(content));
        }
        return template;
    }

    public IniTemplate getTemplate(String fileName) {
        // Each known name loads into its own field on first use and returns the cached object
        // afterwards. For example, the first getTemplate("order.ini") reads and parses the file; a
        // second call returns the same instance. Names not listed return null.
        switch (fileName) {
            case "order.ini":
                orderTemplate = loadTemplate(orderTemplate, fileName);
                return orderTemplate;
            case "order_80.ini":
                orderTemplate80 = loadTemplate(orderTemplate80, fileName);
                return orderTemplate80;
            case "kitchen.ini":
                kitchenTemplate = loadTemplate(kitchenTemplate, fileName);
                return kitchenTemplate;
            case "member_charge.ini":
                memberChargeTemplate = loadTemplate(memberChargeTemplate, fileName);
                return memberChargeTemplate;
            case "member_charge_80.ini":
                memberCharge80Template = loadTemplate(memberCharge80Template, fileName);
                return memberCharge80Template;
            case "handover.ini":
                handoverTemplate = loadTemplate(handoverTemplate, fileName);
                return handoverTemplate;
            case "allhandover.ini":
                allHandoverTemplate = loadTemplate(allHandoverTemplate, fileName);
                return allHandoverTemplate;
            case "order_additional.ini":
                orderAdditionalTemplate = loadTemplate(orderAdditionalTemplate, fileName);
                return orderAdditionalTemplate;
            case "order_additional_80.ini":
                orderAdditional80Template = loadTemplate(orderAdditional80Template, fileName);
                return orderAdditional80Template;
            case "flatrate_time.ini":
                flatrateTimeTemplate = loadTemplate(flatrateTimeTemplate, fileName);
                return flatrateTimeTemplate;
            case "flatrate_time_80.ini":
                flatrateTime80Template = loadTemplate(flatrateTime80Template, fileName);
                return flatrateTime80Template;
            case "flatrate_day.ini":
                flatrateDayTemplate = loadTemplate(flatrateDayTemplate, fileName);
                return flatrateDayTemplate;
            case "flatrate_day_80.ini":
                flatrateDay80Template = loadTemplate(flatrateDay80Template, fileName);
                return flatrateDay80Template;
            case "time_recharge.ini":
                timeRechargeTemplate = loadTemplate(timeRechargeTemplate, fileName);
                return timeRechargeTemplate;
            case "time_recharge_80.ini":
                timeRecharge80Template = loadTemplate(timeRecharge80Template, fileName);
                return timeRecharge80Template;
            case "day_recharge.ini":
                dayRechargeTemplate = loadTemplate(dayRechargeTemplate, fileName);
                return dayRechargeTemplate;
            case "day_recharge_80.ini":
                dayRecharge80Template = loadTemplate(dayRecharge80Template, fileName);
                return dayRecharge80Template;
            case "deposit.ini":
                depositTemplate = loadTemplate(depositTemplate, fileName);
                return depositTemplate;
            case "deposit_80.ini":
                deposit80Template = loadTemplate(deposit80Template, fileName);
                return deposit80Template;
            case "deposit_takeout.ini":
                depositTakeoutTemplate = loadTemplate(depositTakeoutTemplate, fileName);
                return depositTakeoutTemplate;
            case "deposit_takeout_80.ini":
                depositTakeout80Template = loadTemplate(depositTakeout80Template, fileName);
                return depositTakeout80Template;
            case "member_refund.ini":
                memberRefundTemplate = loadTemplate(memberRefundTemplate, fileName);
                return memberRefundTemplate;
            case "member_refund_80.ini":
                memberRefund80Template = loadTemplate(memberRefund80Template, fileName);
                return memberRefund80Template;
            case "purchase_order.ini":
                purchaseOrderTemplate = loadTemplate(purchaseOrderTemplate, fileName);
                return purchaseOrderTemplate;
            case "purchase_order_80.ini":
                purchaseOrder80Template = loadTemplate(purchaseOrder80Template, fileName);
                return purchaseOrder80Template;
        }
        return null;
    }

    public void clearTemplate(String fileName) {
        // A cached template is reloaded at once rather than dropped. A name never loaded, or not
        // listed, is left alone and loads on its next getTemplate.
        switch (fileName) {
            case "order.ini":
                // The null check keeps never-requested templates from being loaded here.
                if (orderTemplate != null) {
                    // Passing null forces a fresh read. If it fails, the field becomes null, and
                    // the next getTemplate retries.
                    orderTemplate = loadTemplate(null, fileName);
                }
                break;
            case "order_80.ini":
                if (orderTemplate80 != null) {
                    orderTemplate80 = loadTemplate(null, fileName);
                }
                break;
            case "kitchen.ini":
                if (kitchenTemplate != null) {
                    kitchenTemplate = loadTemplate(null, fileName);
                }
                break;
            case "member_charge.ini":
                if (memberChargeTemplate != null) {
                    memberChargeTemplate = loadTemplate(null, fileName);
                }
                break;
            case "member_charge_80.ini":
                if (memberCharge80Template != null) {
                    memberCharge80Template = loadTemplate(null, fileName);
                }
                break;
            case "handover.ini":
                if (handoverTemplate != null) {
                    handoverTemplate = loadTemplate(null, fileName);
                }
                break;
            case "allhandover.ini":
                if (allHandoverTemplate != null) {
                    allHandoverTemplate = loadTemplate(null, fileName);
                }
                break;
            case "order_additional.ini":
                if (orderAdditionalTemplate != null) {
                    orderAdditionalTemplate = loadTemplate(null, fileName);
                }
                break;
            case "order_additional_80.ini":
                if (orderAdditional80Template != null) {
                    orderAdditional80Template = loadTemplate(null, fileName);
                }
                break;
            case "flatrate_time.ini":
                if (flatrateTimeTemplate != null) {
                    flatrateTimeTemplate = loadTemplate(null, fileName);
                }
                break;
            case "flatrate_time_80.ini":
                if (flatrateTime80Template != null) {
                    flatrateTime80Template = loadTemplate(null, fileName);
                }
                break;
            case "flatrate_day.ini":
                if (flatrateDayTemplate != null) {
                    flatrateDayTemplate = loadTemplate(null, fileName);
                }
                break;
            case "flatrate_day_80.ini":
                if (flatrateDay80Template != null) {
                    flatrateDay80Template = loadTemplate(null, fileName);
                }
                break;
            case "time_recharge.ini":
                if (timeRechargeTemplate != null) {
                    timeRechargeTemplate = loadTemplate(null, fileName);
                }
                break;
            case "time_recharge_80.ini":
                if (timeRecharge80Template != null) {
                    timeRecharge80Template = loadTemplate(null, fileName);
                }
                break;
            case "day_recharge.ini":
                if (dayRechargeTemplate != null) {
                    dayRechargeTemplate = loadTemplate(null, fileName);
                }
                break;
            case "day_recharge_80.ini":
                if (dayRecharge80Template != null) {
                    dayRecharge80Template = loadTemplate(null, fileName);
                }
                break;
            case "deposit.ini":
                if (depositTemplate != null) {
                    depositTemplate = loadTemplate(null, fileName);
                }
                break;
            case "deposit_80.ini":
                if (deposit80Template != null) {
                    deposit80Template = loadTemplate(null, fileName);
                }
                break;
            case "deposit_takeout.ini":
                if (depositTakeoutTemplate != null) {
                    depositTakeoutTemplate = loadTemplate(null, fileName);
                }
                break;
            case "deposit_takeout_80.ini":
                if (depositTakeout80Template != null) {
                    depositTakeout80Template = loadTemplate(null, fileName);
                }
                break;
            case "member_refund.ini":
                if (memberRefundTemplate != null) {
                    memberRefundTemplate = loadTemplate(null, fileName);
                }
                break;
            case "member_refund_80.ini":
                if (memberRefund80Template != null) {
                    memberRefund80Template = loadTemplate(null, fileName);
                }
                break;
            case "purchase_order.ini":
                if (purchaseOrderTemplate != null) {
                    purchaseOrderTemplate = loadTemplate(null, fileName);
                }
                break;
            case "purchase_order_80.ini":
                if (purchaseOrder80Template != null) {
                    purchaseOrder80Template = loadTemplate(null, fileName);
                }
                break;
        }
    }

    public synchronized void sendToPrinter(byte[] data) {
        try {
            // Null data or a disconnected printer makes this call do nothing.
            if (data != null && BluetoothManager.getInstance().isConnected()) {
                BluetoothManager.getInstance().getOutputStream().write(data);
                // flush sends the buffered bytes right after the write.
                BluetoothManager.getInstance().getOutputStream().flush();
            }
        } catch (IOException e) {
            // Write failures are only logged, so callers cannot tell whether the job reached the
            // printer.
            e.printStackTrace();
        }
    }
}

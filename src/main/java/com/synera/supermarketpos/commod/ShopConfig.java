/*
 * A lazily created singleton holding per-shop settings read from the preferences file named by the
 * current shop's id. The first getInstance call runs the constructor and loads the values once;
 * later calls return the same object, so changes made to the preferences afterwards are not picked
 * up.
 */
package com.synera.supermarketpos.commod;

import com.synera.supermarketpos.bean.SnackData;

public class ShopConfig {
    private static volatile ShopConfig instance;

    private int beginOrderNumber = 100;
    private String configName;
    private String configMode;
    private boolean checkNetwork = true;

    private ShopConfig() {
        String id = String.valueOf(SnackData.getInstance().getShop().getId());
        //检测网络
        checkNetwork = PreferenceHelper.getBoolean(id, "check_network", true);
        // 下次检测时间
        PreferenceHelper.getLong(id, "check_network_next_time", 0L);
        // 订单开始序号
        String beginNumber = PreferenceHelper.getString(id, "CONFIG_BEGIN_ORDER_NUMBER");
        // With no stored value the start stays at 100; a stored value that is not an integer makes
        // parseInt throw NumberFormatException.
        if (!beginNumber.isEmpty()) {
            beginOrderNumber = Integer.parseInt(beginNumber);
        }
    }


    public static ShopConfig getInstance() {
        // The volatile field plus the second null check inside the lock keep two threads from both
        // constructing an instance.
        if (instance == null) {
            synchronized (ShopConfig.class) {
                if (instance == null) {
                    instance = new ShopConfig();
                }
            }
        }
        return instance;
    }

    public int getBeginOrderNumber() {
        return beginOrderNumber;
    }

    public String getConfigName() {
        return configName;
    }

    public String getConfigMode() {
        return configMode;
    }

    public boolean isCheckNetwork() {
        return checkNetwork;
    }
}

package com.synera.supermarketpos.device;

/**
 * A Bluetooth receipt printer, kept as JSON in the shop's default_printer preference.
 */
public class PrinterDevice {
    private String name;
    private String address;
    private boolean nameMatched;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNameMatched(boolean nameMatched) {
        this.nameMatched = nameMatched;
    }
}

/*
 * Holds one printer message in one of two shapes. The what/obj constructor pairs a connection kind
 * from the MESSAGE_ constants with an arbitrary payload. The four-argument constructor describes a
 * print job by its ACTION_ kind, raw bytes, target Printer and an error text. Fields a constructor
 * does not set stay at 0 or null.
 */
package com.synera.supermarketpos.event;

import com.synera.supermarketpos.db.greendao.Printer;

public class PrinterEvent {

    public static final int MESSAGE_WIRE = 0x01;
    public static final int MESSAGE_USB = 0x02;
    public static final int MESSAGE_BLUETOOTH = 0x03;

    /**
     * The ACTION_ codes reuse the values 1 to 3 of the MESSAGE_ codes, so a reader must know which
     * field it is checking; the four-argument constructor leaves what at 0.
     */
    public static final int ACTION_ORDER = 0x01;
    public static final int ACTION_KITCHEN = 0x02;
    public static final int ACTION_LABEL = 0x03;

    public int what;
    private Object obj;
    private int action;
    private byte[] data;
    private Printer printer;
    private String errorMsg;


    public PrinterEvent(int what) {
        this.what = what;
    }


    public int getAction() {
        return this.action;
    }

    public byte[] getData() {
        return this.data;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public Object getObj() {
        return this.obj;
    }


    public Printer getPrinter() {
        return this.printer;
    }


    public int getWhat() {
        return this.what;
    }


    public void setAction(int action) {
        this.action = action;
    }


    public void setData(byte[] data) {
        this.data = data;
    }


    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }


    public void setObj(Object obj) {
        this.obj = obj;
    }


    public void setPrinter(Printer printer) {
        this.printer = printer;
    }


    public void setWhat(int what) {
        this.what = what;
    }


    public PrinterEvent(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    public PrinterEvent(int action, byte[] data, Printer printer, String errorMsg) {
        this.action = action;
        this.data = data;
        this.printer = printer;
        this.errorMsg = errorMsg;
    }
}

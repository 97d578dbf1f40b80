/*
 * Flag holder whose defaults are true for processDisplay, voiceBroadcast and printTicket and false
 * for resultDisplay.
 */
package com.synera.supermarketpos.bean.params;

public class SunmiPayRequestConfig {
    public Boolean processDisplay = true;
    public Boolean resultDisplay = false;
    public Boolean voiceBroadcast = true;
    public Boolean printTicket = true;
    public String remarks;

}

/*
 * Holds one gift voucher request as GiftCardHistoryImpl parses it. Every field is a string
 * straight from the server's JSON, with a missing key stored as an empty string. It has getters
 * and setters only, with no checks or conversions.
 */
package com.galtevel.earnmoney_cashwallet.models;

/**
 * One gift voucher request: status "0" requested, "1" successful, "2" cancelled; brandName is the voucher's image URL.
 */
public class GiftCardHistory {

    /**
     * Compared as text; on the voucher list "1" means PayPal and other values PayTM.
     */
    private String cardType;
    private String price;
    private String payPal;
    private String payTM;
    private String status;
    private String brandName;
    private String date;
    /**
     * price and point stay text, so any sum or comparison needs parsing first.
     */
    private String point;
    private String reason;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPayPal() {
        return payPal;
    }

    public void setPayPal(String payPal) {
        this.payPal = payPal;
    }

    public String getPayTM() {
        return payTM;
    }

    public void setPayTM(String payTM) {
        this.payTM = payTM;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

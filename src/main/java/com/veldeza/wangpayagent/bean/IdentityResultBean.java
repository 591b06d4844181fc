/*
 * Holds the identity, business-registration and bank-account details of an identity result as an
 * observable data-binding bean, so views bound to it refresh when a setter runs. Most text getters
 * turn a null or empty field into an empty string, so bound text never shows null, but the bank
 * fields and the ID start date are returned raw. The two end-date getters also show the far-future
 * date as a long-term label while the stored field keeps the date, so a getter does not hand back
 * exactly what its setter stored for that value.
 */
package com.veldeza.wangpayagent.bean;

import android.text.TextUtils;

import com.zt.commonlib.BR;

public class IdentityResultBean extends androidx.databinding.BaseObservable {

    private String bankAccountNo;
    private String bankName;
    private String businessAddress;
    private String businessEndExpiryDate;
    private String businessName;
    private String businessRange;
    private String businessRegistNumber;
    private String businessStartExpiryDate;
    private String idEndExpiryDate;
    private String idRealName;
    private String idStartExpiryDate;
    private String identityNum;

    /**
     * Returned as stored, so unlike the business getters this may be null.
     */
    public String  getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBusinessAddress() {
        return TextUtils.isEmpty(businessAddress)?"":businessAddress;
    }

    public String getBusinessEndExpiryDate() {
        // The empty check comes first so the equality test never runs on null; a null or empty
        // date yields an empty string.
        if (TextUtils.isEmpty(businessEndExpiryDate)) {
            return "";
        }
        // "2099-12-31" reads as "长期"; the field keeps the date.
        if (businessEndExpiryDate.equals("2099-12-31")) {
            return "长期";
        }
        // Any other value, such as 2030-01-01, is returned unchanged; its format is not checked.
        return businessEndExpiryDate;
    }

    public String getBusinessName() {
        return TextUtils.isEmpty(businessName)?"":businessName;
    }

    public String getBusinessRange() {
        return TextUtils.isEmpty(businessRange)?"":businessRange;
    }

    public String getBusinessRegistNumber() {
        return TextUtils.isEmpty(businessRegistNumber)?"":businessRegistNumber;
    }

    public String getBusinessStartExpiryDate() {
        return TextUtils.isEmpty(businessStartExpiryDate)?"":businessStartExpiryDate;
    }

    public String getIdEndExpiryDate() {
        if (TextUtils.isEmpty(idEndExpiryDate)) {
            return "";
        }
        // Same label as the business end date; the field keeps the date.
        if (idEndExpiryDate.equals("2099-12-31")) {
            return "长期";
        }
        return idEndExpiryDate;
    }

    public String getIdRealName() {
        return TextUtils.isEmpty(idRealName)?"":idRealName;
    }

    /**
     * Returned raw, unlike the ID end date, so a missing start date stays null.
     */
    public String getIdStartExpiryDate() {
        return idStartExpiryDate;
    }

    public String getIdentityNum() {
        return TextUtils.isEmpty(identityNum)?"":identityNum;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
        // Each setter stores first and notifies second, so a listener that re-reads the getter on
        // notification sees the new value.
        notifyPropertyChanged(BR.bankAccountNo);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
        notifyPropertyChanged(BR.businessAddress);
    }

    public void setBusinessEndExpiryDate(String businessEndExpiryDate) {
        this.businessEndExpiryDate = businessEndExpiryDate;
        notifyPropertyChanged(BR.businessEndExpiryDate);
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
        notifyPropertyChanged(BR.businessName);
    }

    public void setBusinessRange(String businessRange) {
        this.businessRange = businessRange;
        notifyPropertyChanged(BR.businessRange);
    }

    public void setBusinessRegistNumber(String businessRegistNumber) {
        this.businessRegistNumber = businessRegistNumber;
        notifyPropertyChanged(BR.businessRegistNumber);
    }

    public void setBusinessStartExpiryDate(String businessStartExpiryDate) {
        this.businessStartExpiryDate = businessStartExpiryDate;
        notifyPropertyChanged(BR.businessStartExpiryDate);
    }

    public void setIdEndExpiryDate(String idEndExpiryDate) {
        this.idEndExpiryDate = idEndExpiryDate;
        // A null or empty end date notifies the same way, and the getter then returns an empty
        // string for it.
        notifyPropertyChanged(BR.idEndExpiryDate);
    }

    public void setIdRealName(String idRealName) {
        this.idRealName = idRealName;
        notifyPropertyChanged(BR.idRealName);
    }

    public void setIdStartExpiryDate(String idStartExpiryDate) {
        this.idStartExpiryDate = idStartExpiryDate;
        notifyPropertyChanged(BR.idStartExpiryDate);
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
        notifyPropertyChanged(BR.identityNum);
    }
}

/*
 * Holds one merchant payment application order as a data-binding observable: identity card,
 * business licence, shop photos, bank settlement, contact and promoter details, plus order ids and
 * status. Each setter stores the value and then notifies data binding, mostly through the matching
 * BR id. The coded fields (bank account type, licence type, settle type) and the region ids also
 * call notifyChange, so that getters with no BR id of their own refresh. Most String getters turn
 * null or empty into "", and several getters build display text: coded Integers become labels
 * through ExtraConstant tables, the fee rate is scaled by 100, and the end date "2099-12-31" shows
 * as 长期.
 */
package com.veldeza.wangpayagent.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.veldeza.wangpayagent.config.ExtraConstant;
import com.zt.commonlib.BR;

import java.text.DecimalFormat;

/**
 * Setters never map their argument, so a null passed in stays in the field; only the getters hide
 * it, which means a bound view sees "" where the field holds null or "".
 */
public class ApplyOrderBean extends BaseObservable {

    /**
     * Fields given "" start blank so a fresh bean renders empty text; fields without an initial
     * value (the Alipay category codes and names and the Integer codes) start null.
     */
    private String modifyTime = "";
    private String alipayAccount = "";
    /**
     * Category codes and names come in three levels; the code getters map null to "", while the
     * name getters return the field as it is, so a name can come back null.
     */
    private String alipayCateCodeOne;
    private String alipayCateCodeThree;
    private String alipayCateCodeTwo;
    private String alipayCateNameOne;
    private String alipayCateNameThree;
    private String alipayCateNameTwo;
    private String alipayPersonName = "";
    /**
     * Boxed Integer, so an unset value is null rather than 0, and callers that unbox it must check
     * for null first.
     */
    private Integer applyOrderType;
    private String contactPersonName = "";
    private String contactEmail = "";
    private String contactPhoneNum = "";
    private String contactWxNum = "";
    private String businessSimpleName = "";
    private String promoterPhoneNum = "";
    private String promoterFullName = "";
    private String idFrontImage = "";
    private String idBackImage = "";
    private String idPersonalImage = "";
    private String idRealName = "";
    private String identityNum = "";
    private String idStartExpiryDate = "";
    private String idEndExpiryDate = "";
    private String businessLicenceImage = "";
    private String businessName = "";
    private String businessRegistNumber = "";
    private String businessCity = "";
    private String businessPrefixName = "";
    private String businessAddress = "";
    private String businessRange = "";
    private String businessStartExpiryDate = "";
    private String businessEndExpiryDate = "";
    private String shopSignImage = "";
    private String shopCashierDeskImage = "";
    private String shopInteriorImage = "";
    private String shopConditionImages = "";
    private String attachImages = "";
    private String bankFrontImage = "";
    private String bankName = "";
    private String bankAccountName = "";
    private String bankAccountNo = "";
    private String bankLocation = "";
    private String bankInterNo = "";
    private String applyMark = "";
    private String promoterInfo = "";
    private String orderMark = "";
    /**
     * Rate text that getFeeRateString parses as a double and multiplies by 100 when no display
     * text is stored.
     */
    private String feeRate = "";
    /**
     * Display text for the rate; once non-empty it takes precedence over feeRate in
     * getFeeRateString.
     */
    private String feeRateString = "";
    /**
     * Region and user ids are primitive longs, so an unset id reads as 0, never null.
     */
    private long businessCityId;
    private long businessDistrictId;
    private long businessProvinceId;
    private long handleSysManagerId;
    private Integer isBusinessNoExpiryDate;
    private Integer isIdNoExpiryDate;
    private Integer orderStatus;
    private long promoterUserId;
    private long shopPayApplyOrderId;
    private long shoperUserId;
    /**
     * With businessLicenseType and settleType below, these codes feed the ToString getters, which
     * treat null and 0 alike as nothing chosen and return "".
     */
    private Integer bankAcntType;
    private Integer businessLicenseType;
    private Integer settleType;


    public String getModifyTime() {
        // Returned as stored, without the empty mapping, so it is null if setModifyTime was given
        // null.
        return modifyTime;
    }

    public String getAlipayAccount() {
        // TextUtils.isEmpty is true for both null and "", so either comes back as ""; the other
        // mapped getters follow the same rule.
        return TextUtils.isEmpty(alipayAccount) ? "" : alipayAccount;
    }

    public String getAlipayCateCodeOne() {
        return TextUtils.isEmpty(alipayCateCodeOne) ? "" : alipayCateCodeOne;
    }

    public String getAlipayCateCodeThree() {
        return TextUtils.isEmpty(alipayCateCodeThree) ? "" : alipayCateCodeThree;
    }

    /**
     * Returns the third-level category name, not a code; setAlipayCateNameOne, Two and Three all
     * notify this getter's BR id, so a binding on it refreshes whenever any level name is set.
     */
    public String getAlipayCateCodeToString() {
        return alipayCateNameThree;
    }

    public String getAlipayCateCodeTwo() {
        return TextUtils.isEmpty(alipayCateCodeTwo) ? "" : alipayCateCodeTwo;
    }

    public String getAlipayCateNameOne() {
        // Returned as is, so this can be null, since the field has no initial value.
        return alipayCateNameOne;
    }

    public String getAlipayCateNameThree() {
        return alipayCateNameThree;
    }

    public String getAlipayCateNameTwo() {
        return alipayCateNameTwo;
    }

    public String getAlipayPersonName() {
        return TextUtils.isEmpty(alipayPersonName) ? "" : alipayPersonName;
    }

    public String getApplyMark() {
        return TextUtils.isEmpty(applyMark) ? "" : applyMark;
    }

    public Integer getApplyOrderType() {
        return applyOrderType;
    }

    public String getAttachImages() {
        return TextUtils.isEmpty(attachImages) ? "" : attachImages;
    }

    public String getBankAccountName() {
        return TextUtils.isEmpty(bankAccountName) ? "" : bankAccountName;
    }

    public String getBankAccountNo() {
        return TextUtils.isEmpty(bankAccountNo) ? "" : bankAccountNo;
    }

    public Integer getBankAcntType() {
        return bankAcntType;
    }

    public String getBankAcntTypeToString() {
        // Null is tested before the == 0 comparison, so unboxing cannot throw; any other code is
        // looked up as a key in ExtraConstant.orderBankType to get its label.
        if (bankAcntType == null || bankAcntType == 0) {
            return "";
        } else {
            return ExtraConstant.orderBankType.get(bankAcntType);
        }
    }

    public String getBankFrontImage() {
        return TextUtils.isEmpty(bankFrontImage) ? "" : bankFrontImage;
    }

    public String getBankInterNo() {
        return TextUtils.isEmpty(bankInterNo) ? "" : bankInterNo;
    }

    public String getBankLocation() {
        return TextUtils.isEmpty(bankLocation) ? "" : bankLocation;
    }

    public String getBankName() {
        return TextUtils.isEmpty(bankName) ? "" : bankName;
    }

    public String getBusinessAddress() {
        return TextUtils.isEmpty(businessAddress) ? "" : businessAddress;
    }

    public String getBusinessCity() {
        return TextUtils.isEmpty(businessCity) ? "" : businessCity;
    }

    public long getBusinessCityId() {
        return businessCityId;
    }

    public long getBusinessDistrictId() {
        return businessDistrictId;
    }

    /**
     * "2099-12-31" reads as the label 长期; the field keeps the date, so the form sends it back as
     * it came.
     */
    public String getBusinessEndExpiryDate() {
        // TextUtils.isEmpty covers null, so the equals call below never runs on a null field.
        if (TextUtils.isEmpty(businessEndExpiryDate)) {
            return "";
        } else if (businessEndExpiryDate.equals("2099-12-31")) {
            return "长期";
        }
        return businessEndExpiryDate;
    }

    public String getBusinessLicenceImage() {
        return TextUtils.isEmpty(businessLicenceImage) ? "" : businessLicenceImage;
    }

    public Integer getBusinessLicenseType() {
        return businessLicenseType;
    }

    public String getBusinessName() {
        return TextUtils.isEmpty(businessName) ? "" : businessName;
    }

    public String getBusinessPrefixName() {
        // Returned without the empty mapping, unlike businessName, so it is null after
        // setBusinessPrefixName(null).
        return businessPrefixName;
    }

    public long getBusinessProvinceId() {
        return businessProvinceId;
    }

    public String getBusinessRange() {
        return TextUtils.isEmpty(businessRange) ? "" : businessRange;
    }

    public String getBusinessRegistNumber() {
        return TextUtils.isEmpty(businessRegistNumber) ? "" : businessRegistNumber;
    }

    public String getBusinessSimpleName() {
        return TextUtils.isEmpty(businessSimpleName) ? "" : businessSimpleName;
    }

    public String getBusinessStartExpiryDate() {
        return TextUtils.isEmpty(businessStartExpiryDate) ? "" : businessStartExpiryDate;
    }

    public String getBusinessTypeToString() {
        // Same rule as getBankAcntTypeToString, read through the getter: null or 0 gives "", other
        // codes become labels from ExtraConstant.sBussniessType. No BR id covers this text, so
        // setBusinessLicenseType refreshes it through notifyChange.
        if (getBusinessLicenseType() == null || getBusinessLicenseType() == 0) {
            return "";
        } else {
            return ExtraConstant.sBussniessType.get(getBusinessLicenseType());
        }
    }

    public String getContactEmail() {
        return TextUtils.isEmpty(contactEmail) ? "" : contactEmail;
    }

    public String getContactPersonName() {
        return TextUtils.isEmpty(contactPersonName) ? "" : contactPersonName;
    }

    public String getContactPhoneNum() {
        return TextUtils.isEmpty(contactPhoneNum) ? "" : contactPhoneNum;
    }

    public String getContactWxNum() {
        return TextUtils.isEmpty(contactWxNum) ? "" : contactWxNum;
    }

    public String getFeeRate() {
        // Raw text: either what setFeeRate stored or, after setFeeRateString, the display text
        // typed there.
        return feeRate;
    }

    public String getFeeRateString() {
        // The stored display text wins; a value is derived from feeRate only while feeRateString
        // is null or empty, and with both empty the result is "".
        if (TextUtils.isEmpty(feeRateString)) {
            if (TextUtils.isEmpty(feeRate)) {
                return "";
            } else {
                // The pattern keeps two decimals and at least one integer digit: feeRate "0.0038"
                // gives 0.38 and prints "0.38", while "0.006" gives 0.6 and prints "0.60".
                // Double.parseDouble throws NumberFormatException on text that is not a number, so
                // feeRate must hold numeric text when this branch runs.
                DecimalFormat stringRate = new DecimalFormat("#####0.00");
                return stringRate.format(Double.parseDouble(feeRate) * 100);
            }
        } else {
            return feeRateString;
        }
    }

    public long getHandleSysManagerId() {
        return handleSysManagerId;
    }

    public String getIdBackImage() {
        return TextUtils.isEmpty(idBackImage) ? "" : idBackImage;
    }

    /** Same label as getBusinessEndExpiryDate: "2099-12-31" reads as 长期, the field keeps the date. */
    public String getIdEndExpiryDate() {
        if (TextUtils.isEmpty(idEndExpiryDate)) {
            return "";
        } else if (idEndExpiryDate.equals("2099-12-31")) {
            return "长期";
        }
        return idEndExpiryDate;
    }

    public String getIdFrontImage() {
        return TextUtils.isEmpty(idFrontImage) ? "" : idFrontImage;
    }

    public String getIdPersonalImage() {
        return TextUtils.isEmpty(idPersonalImage) ? "" : idPersonalImage;
    }

    public String getIdRealName() {
        return TextUtils.isEmpty(idRealName) ? "" : idRealName;
    }

    public String getIdStartExpiryDate() {
        return TextUtils.isEmpty(idStartExpiryDate) ? "" : idStartExpiryDate;
    }

    public String getIdentityNum() {
        return TextUtils.isEmpty(identityNum) ? "" : identityNum;
    }

    public Integer getIsBusinessNoExpiryDate() {
        return isBusinessNoExpiryDate;
    }

    public Integer getIsIdNoExpiryDate() {
        return isIdNoExpiryDate;
    }

    public String getOrderMark() {
        return TextUtils.isEmpty(orderMark) ? "" : orderMark;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getPromoterFullName() {
        return TextUtils.isEmpty(promoterFullName) ? "" : promoterFullName;
    }

    public String getPromoterInfo() {
        return TextUtils.isEmpty(promoterInfo) ? "" : promoterInfo;
    }

    public String getPromoterPhoneNum() {
        return TextUtils.isEmpty(promoterPhoneNum) ? "" : promoterPhoneNum;
    }

    public long getPromoterUserId() {
        return promoterUserId;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public String getSettleTypeToString() {
        // Null or 0 gives ""; other codes become labels from ExtraConstant.orderSettleType, and
        // setSettleType refreshes this text through notifyChange.
        if (settleType == null || settleType == 0) {
            return "";
        } else {
            return ExtraConstant.orderSettleType.get(settleType);
        }
    }

    public String getShopCashierDeskImage() {
        return TextUtils.isEmpty(shopCashierDeskImage) ? "" : shopCashierDeskImage;
    }

    public String getShopConditionImages() {
        return TextUtils.isEmpty(shopConditionImages) ? "" : shopConditionImages;
    }

    public String getShopInteriorImage() {
        return TextUtils.isEmpty(shopInteriorImage) ? "" : shopInteriorImage;
    }

    public long getShopPayApplyOrderId() {
        return shopPayApplyOrderId;
    }

    public String getShopSignImage() {
        return TextUtils.isEmpty(shopSignImage) ? "" : shopSignImage;
    }

    public long getShoperUserId() {
        return shoperUserId;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
        notifyPropertyChanged(BR.modifyTime);
    }

    public void setAlipayAccount(String alipayAccount) {
        // The argument is stored unchanged, null included; the empty mapping is left to the
        // getter.
        this.alipayAccount = alipayAccount;
        notifyPropertyChanged(BR.alipayAccount);
    }

    public void setAlipayCateCodeOne(String alipayCateCodeOne) {
        this.alipayCateCodeOne = alipayCateCodeOne;
        notifyPropertyChanged(BR.alipayCateCodeOne);
    }

    public void setAlipayCateCodeThree(String alipayCateCodeThree) {
        this.alipayCateCodeThree = alipayCateCodeThree;
        notifyPropertyChanged(BR.alipayCateCodeThree);
    }


    public void setAlipayCateCodeTwo(String alipayCateCodeTwo) {
        this.alipayCateCodeTwo = alipayCateCodeTwo;
        notifyPropertyChanged(BR.alipayCateCodeTwo);
    }

    public void setAlipayCateNameOne(String alipayCateNameOne) {
        this.alipayCateNameOne = alipayCateNameOne;
        // Notifies BR.alipayCateCodeToString instead of an id for the name, so bindings on
        // getAlipayCateCodeToString refresh, but a binding on getAlipayCateNameOne gets no notice
        // from here.
        notifyPropertyChanged(BR.alipayCateCodeToString);
    }

    public void setAlipayCateNameThree(String alipayCateNameThree) {
        this.alipayCateNameThree = alipayCateNameThree;
        // Same notice as the other name setters; this is the one name that
        // getAlipayCateCodeToString actually returns.
        notifyPropertyChanged(BR.alipayCateCodeToString);

    }

    public void setAlipayCateNameTwo(String alipayCateNameTwo) {
        this.alipayCateNameTwo = alipayCateNameTwo;
        notifyPropertyChanged(BR.alipayCateCodeToString);

    }

    public void setAlipayPersonName(String alipayPersonName) {
        this.alipayPersonName = alipayPersonName;
        notifyPropertyChanged(BR.alipayPersonName);
    }

    public void setApplyMark(String applyMark) {
        this.applyMark = applyMark;
        notifyPropertyChanged(BR.applyMark);
    }

    public void setApplyOrderType(Integer applyOrderType) {
        this.applyOrderType = applyOrderType;
        notifyPropertyChanged(BR.applyOrderType);
    }

    public void setAttachImages(String attachImages) {
        this.attachImages = attachImages;
        notifyPropertyChanged(BR.attachImages);
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
        notifyPropertyChanged(BR.bankAccountName);
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
        notifyPropertyChanged(BR.bankAccountNo);
    }

    public void setBankAcntType(Integer bankAcntType) {
        this.bankAcntType = bankAcntType;
        // notifyChange tells data binding that every property changed, which refreshes
        // getBankAcntTypeToString, a derived value with no id of its own; the
        // notifyPropertyChanged after it repeats the notice for bankAcntType alone.
        notifyChange();
        notifyPropertyChanged(BR.bankAcntType);
    }

    public void setBankFrontImage(String bankFrontImage) {
        this.bankFrontImage = bankFrontImage;
        notifyPropertyChanged(BR.bankFrontImage);
    }

    public void setBankInterNo(String bankInterNo) {
        this.bankInterNo = bankInterNo;
        notifyPropertyChanged(BR.bankInterNo);
    }

    public void setBankLocation(String bankLocation) {
        this.bankLocation = bankLocation;
        notifyPropertyChanged(BR.bankLocation);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
        notifyPropertyChanged(BR.businessAddress);
    }

    public void setBusinessCity(String businessCity) {
        this.businessCity = businessCity;
        notifyPropertyChanged(BR.businessCity);
    }

    public void setBusinessCityId(long businessCityId) {
        this.businessCityId = businessCityId;
        // Notifies this id and then all properties, so every binding on the bean refreshes after a
        // city id is set, not only the binding on businessCityId; the district and province
        // setters do the same.
        notifyPropertyChanged(BR.businessCityId);
        notifyChange();
    }

    public void setBusinessDistrictId(long businessDistrictId) {
        this.businessDistrictId = businessDistrictId;
        notifyPropertyChanged(BR.businessDistrictId);
        notifyChange();
    }

    public void setBusinessEndExpiryDate(String businessEndExpiryDate) {
        this.businessEndExpiryDate = businessEndExpiryDate;
        notifyPropertyChanged(BR.businessEndExpiryDate);
    }

    public void setBusinessLicenceImage(String businessLicenceImage) {
        this.businessLicenceImage = businessLicenceImage;
        notifyPropertyChanged(BR.businessLicenceImage);
    }

    public void setBusinessLicenseType(Integer businessLicenseType) {
        this.businessLicenseType = businessLicenseType;
        // Only notifyChange is called: no per-property notice is sent, and the refresh of all
        // bindings is what updates getBusinessTypeToString.
        notifyChange();
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
        notifyPropertyChanged(BR.businessName);
    }

    public void setBusinessPrefixName(String businessPrefixName) {
        this.businessPrefixName = businessPrefixName;
        notifyPropertyChanged(BR.businessPrefixName);
    }

    public void setBusinessProvinceId(long businessProvinceId) {
        this.businessProvinceId = businessProvinceId;
        notifyPropertyChanged(BR.businessProvinceId);
        notifyChange();
    }

    public void setBusinessRange(String businessRange) {
        this.businessRange = businessRange;
        notifyPropertyChanged(BR.businessRange);
    }

    public void setBusinessRegistNumber(String businessRegistNumber) {
        this.businessRegistNumber = businessRegistNumber;
        notifyPropertyChanged(BR.businessRegistNumber);
    }

    public void setBusinessSimpleName(String businessSimpleName) {
        this.businessSimpleName = businessSimpleName;
        notifyPropertyChanged(BR.businessSimpleName);
    }

    public void setBusinessStartExpiryDate(String businessStartExpiryDate) {
        this.businessStartExpiryDate = businessStartExpiryDate;
        notifyPropertyChanged(BR.businessStartExpiryDate);
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
        notifyPropertyChanged(BR.contactEmail);
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
        notifyPropertyChanged(BR.contactPersonName);
    }

    public void setContactPhoneNum(String contactPhoneNum) {
        this.contactPhoneNum = contactPhoneNum;
        notifyPropertyChanged(BR.contactPhoneNum);
    }

    public void setContactWxNum(String contactWxNum) {
        this.contactWxNum = contactWxNum;
        notifyPropertyChanged(BR.contactWxNum);
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
        notifyPropertyChanged(BR.feeRate);
    }

    public void setFeeRateString(String feeRateString) {
        // The same text also goes into feeRate: typing "0.38" leaves both fields at "0.38", and
        // because feeRateString is then non-empty, getFeeRateString returns it directly and does
        // not scale feeRate.
        this.feeRateString = feeRateString;
        feeRate = feeRateString;
        // Only BR.feeRateString is notified, so a binding on feeRate is not told that it changed
        // here.
        notifyPropertyChanged(BR.feeRateString);
    }

    public void setHandleSysManagerId(long handleSysManagerId) {
        this.handleSysManagerId = handleSysManagerId;
        notifyPropertyChanged(BR.handleSysManagerId);
    }

    public void setIdBackImage(String idBackImage) {
        this.idBackImage = idBackImage;
        notifyPropertyChanged(BR.idBackImage);
    }

    public void setIdEndExpiryDate(String idEndExpiryDate) {
        // The date is stored as given; only getIdEndExpiryDate turns "2099-12-31" into the label.
        this.idEndExpiryDate = idEndExpiryDate;
        notifyPropertyChanged(BR.idEndExpiryDate);
    }

    public void setIdFrontImage(String idFrontImage) {
        this.idFrontImage = idFrontImage;
        notifyPropertyChanged(BR.idFrontImage);
    }

    public void setIdPersonalImage(String idPersonalImage) {
        this.idPersonalImage = idPersonalImage;
        notifyPropertyChanged(BR.idPersonalImage);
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

    public void setIsBusinessNoExpiryDate(Integer isBusinessNoExpiryDate) {
        // The flag is stored and notified on its own; nothing in this class changes
        // businessEndExpiryDate to match it.
        this.isBusinessNoExpiryDate = isBusinessNoExpiryDate;
        notifyPropertyChanged(BR.isBusinessNoExpiryDate);
    }

    public void setIsIdNoExpiryDate(Integer isIdNoExpiryDate) {
        this.isIdNoExpiryDate = isIdNoExpiryDate;
        notifyPropertyChanged(BR.isIdNoExpiryDate);
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
        notifyPropertyChanged(BR.orderMark);
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(BR.orderStatus);
    }

    public void setPromoterFullName(String promoterFullName) {
        this.promoterFullName = promoterFullName;
        notifyPropertyChanged(BR.promoterFullName);
    }

    public void setPromoterInfo(String promoterInfo) {
        this.promoterInfo = promoterInfo;
        notifyPropertyChanged(BR.promoterInfo);
    }

    public void setPromoterPhoneNum(String promoterPhoneNum) {
        this.promoterPhoneNum = promoterPhoneNum;
        notifyPropertyChanged(BR.promoterPhoneNum);
    }

    public void setPromoterUserId(long promoterUserId) {
        this.promoterUserId = promoterUserId;
        notifyPropertyChanged(BR.promoterUserId);
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
        // Same pattern as setBankAcntType: notifyChange refreshes getSettleTypeToString, which has
        // no BR id of its own.
        notifyChange();
        notifyPropertyChanged(BR.settleType);
    }

    public void setShopCashierDeskImage(String shopCashierDeskImage) {
        this.shopCashierDeskImage = shopCashierDeskImage;
        notifyPropertyChanged(BR.shopCashierDeskImage);
    }

    public void setShopConditionImages(String shopConditionImages) {
        this.shopConditionImages = shopConditionImages;
        notifyPropertyChanged(BR.shopConditionImages);
    }

    public void setShopInteriorImage(String shopInteriorImage) {
        this.shopInteriorImage = shopInteriorImage;
        notifyPropertyChanged(BR.shopInteriorImage);
    }

    public void setShopPayApplyOrderId(long shopPayApplyOrderId) {
        this.shopPayApplyOrderId = shopPayApplyOrderId;
        notifyPropertyChanged(BR.shopPayApplyOrderId);
    }

    public void setShopSignImage(String shopSignImage) {
        this.shopSignImage = shopSignImage;
        notifyPropertyChanged(BR.shopSignImage);
    }

    public void setShoperUserId(long shoperUserId) {
        this.shoperUserId = shoperUserId;
        notifyPropertyChanged(BR.shoperUserId);
    }

}

/*
 * Maps each property name to a fixed int id, with _all at 0 and the named entries at 1 through 86,
 * one apart, in ascending character order of the field names. No two fields share a value, so each
 * id stands for exactly one name and code can refer to a property by a small int rather than by
 * its string.
 */
package com.zt.commonlib;

public class BR {
  /**
   * _all is the only id outside the alphabetical run, and it holds 0 so the named ids start at 1.
   * Every field is a static final int set from a literal, so Java inlines these values into any
   * class that reads them; renumbering here does not reach those classes until they are
   * recompiled.
   */
  public static final int _all = 0;

  public static final int agentPromoterPhoneNum = 1;

  public static final int agentPromoterUserId = 2;

  public static final int agentPromoterUserName = 3;

  public static final int agentType = 4;

  public static final int agentTypeName = 5;

  public static final int alipayAccount = 6;

  public static final int alipayCateCodeOne = 7;

  public static final int alipayCateCodeThree = 8;

  /**
   * The order is by character code, not by meaning: in "CodeThree", "CodeToString" and "CodeTwo"
   * the third letters h, o and w put ToString at 9, between Three at 8 and Two at 10.
   */
  public static final int alipayCateCodeToString = 9;

  public static final int alipayCateCodeTwo = 10;

  public static final int alipayCateNameOne = 11;

  public static final int alipayCateNameThree = 12;

  public static final int alipayCateNameTwo = 13;

  public static final int alipayPersonName = 14;

  public static final int applyMark = 15;

  public static final int applyOrderType = 16;

  public static final int attachImages = 17;

  public static final int bankAccountName = 18;

  public static final int bankAccountNo = 19;

  public static final int bankAcntType = 20;

  public static final int bankAcntTypeToString = 21;

  public static final int bankFrontImage = 22;

  public static final int bankInterNo = 23;

  public static final int bankLocation = 24;

  public static final int bankName = 25;

  public static final int businessAddress = 26;

  public static final int businessCardLogo = 27;

  public static final int businessCity = 28;

  public static final int businessCityId = 29;

  public static final int businessDistrictId = 30;

  public static final int businessEndExpiryDate = 31;

  public static final int businessLicenceImage = 32;

  public static final int businessLicenseType = 33;

  public static final int businessName = 34;

  public static final int businessPrefixName = 35;

  public static final int businessProvinceId = 36;

  public static final int businessRange = 37;

  public static final int businessRegistNumber = 38;

  public static final int businessSimpleName = 39;

  public static final int businessStartExpiryDate = 40;

  public static final int businessTypeToString = 41;

  public static final int contactEmail = 42;

  public static final int contactPersonName = 43;

  public static final int contactPhoneNum = 44;

  public static final int contactWxNum = 45;

  public static final int feeRate = 46;

  public static final int feeRateString = 47;

  public static final int fromTeam = 48;

  public static final int handleSysManagerId = 49;

  public static final int headLogo = 50;

  public static final int idBackImage = 51;

  public static final int idEndExpiryDate = 52;

  public static final int idFrontImage = 53;

  public static final int idPersonalImage = 54;

  public static final int idRealName = 55;

  public static final int idStartExpiryDate = 56;

  public static final int identityNum = 57;

  public static final int imageCaptchaToken = 58;

  public static final int imageCaptchaUrl = 59;

  public static final int isBusinessNoExpiryDate = 60;

  public static final int isCanOpenChild = 61;

  public static final int isCanWifiAd = 62;

  public static final int isIdNoExpiryDate = 63;

  public static final int joinTime = 64;

  public static final int modifyTime = 65;

  public static final int orderMark = 66;

  public static final int orderStatus = 67;

  public static final int parentAgentId = 68;

  public static final int parentAgentName = 69;

  public static final int phoneNum = 70;

  public static final int promoterFullName = 71;

  public static final int promoterInfo = 72;

  public static final int promoterPhoneNum = 73;

  public static final int promoterUserId = 74;

  public static final int settleType = 75;

  public static final int settleTypeToString = 76;

  public static final int shopCashierDeskImage = 77;

  public static final int shopConditionImages = 78;

  public static final int shopInteriorImage = 79;

  public static final int shopPayApplyOrderId = 80;

  public static final int shopSignImage = 81;

  public static final int shoperUserId = 82;

  public static final int userId = 83;

  public static final int userName = 84;

  /**
   * viewModel and viewmodel differ only in letter case and get separate ids; uppercase M (code 77)
   * sorts before lowercase m (code 109), so viewModel takes 85 and viewmodel 86.
   */
  public static final int viewModel = 85;

  public static final int viewmodel = 86;
}

/*
 * Holds a bank branch as three text fields. BankBranchAdapter shows the branch name as the row
 * title, the bank name as content and the union bank number in the time slot.
 */
package com.veldeza.wangpayagent.bean;

/** A bank branch: its bank, branch name and union bank number. */
public class BankInfoBean {
    private String bankName;
    private String branchName;
    private String unionBankNo;

    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getBranchName() { return branchName; }
    public void setBranchName(String branchName) { this.branchName = branchName; }
    public String getUnionBankNo() { return unionBankNo; }
    public void setUnionBankNo(String unionBankNo) { this.unionBankNo = unionBankNo; }
}

package com.veldeza.wangpayagent.bean;

import java.util.List;

/** A merchant category of the union (UnionPay/Alipay) tree; children is the next level, empty at the third. */
public class UnionCategoryBean {
    private String unionId;
    private String categoryName;
    private List<UnionCategoryBean> children;

    public String getUnionId() { return unionId; }
    public String getCategoryName() { return categoryName; }
    public List<UnionCategoryBean> getChildren() { return children; }
}

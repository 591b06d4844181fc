/*
 * Carries one page of results of type T together with its paging metadata: offset, page number and
 * size, page and total counts, keyword, sort order, property and a statistics flag. Every
 * reference field starts non-null, the strings as empty strings and the list as an empty list, and
 * the reference setters reject null, so values read after construction or after these setters are
 * never null. The int fields start at 0 until set.
 */
package com.veldeza.wangpayagent.bean;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 商户系统分页 bean
 */
public final class PageResponse<T> {
    private int firstResult;
    private int isStatistics;
    private String keyword = "";
    /**
     * Stored as List<? extends T> so a list of a subtype of T can be set; getList casts it back to
     * List<T> without a check.
     */
    private List<? extends T> list = CollectionsKt.emptyList();
    private String orderBy = "";
    private String orderType = "";
    private int pageCount;
    private int pageNumber;
    private int pageSize;
    private String property = "";
    private int totalCount;

    public final int getFirstResult() {
        return this.firstResult;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final List<T> getList() {
        return (List<T>) this.list;
    }

    public final String getOrderBy() {
        return this.orderBy;
    }

    public final String getOrderType() {
        return this.orderType;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final String getProperty() {
        return this.property;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final int isStatistics() {
        return this.isStatistics;
    }

    public final void setFirstResult(int firstResult) {
        this.firstResult = firstResult;
    }

    public final void setKeyword(String keyword) {
        // Intrinsics.checkNotNullParameter throws on null before the assignment, so the field
        // keeps its previous value when null is passed; the other reference setters behave the
        // same way.
        Intrinsics.checkNotNullParameter(keyword, "<set-?>");
        this.keyword = keyword;
    }

    public final void setList(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    public final void setOrderBy(String orderBy) {
        Intrinsics.checkNotNullParameter(orderBy, "<set-?>");
        this.orderBy = orderBy;
    }

    public final void setOrderType(String orderType) {
        Intrinsics.checkNotNullParameter(orderType, "<set-?>");
        this.orderType = orderType;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public final void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setProperty(String property) {
        Intrinsics.checkNotNullParameter(property, "<set-?>");
        this.property = property;
    }

    public final void setStatistics(int isStatistics) {
        this.isStatistics = isStatistics;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}

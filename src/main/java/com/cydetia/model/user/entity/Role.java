/*
 * Holds one dictionary entry: label, value, description, status, type, id, parent code and an
 * untyped child list, so entries can form a tree through parentCode and child. Only the label,
 * value and description getters replace null with an empty string. The other getters, getChild
 * included, can return null.
 */
package com.cydetia.model.user.entity;

import java.util.List;

public class Role {

    /**
     * 详述
     */
    private String dicDesc;

    /**
     * 名称
     */
    private String dicLabel;
    /**
     * 值
     */
    private String dicValue;

    /**
     * 子节点
     */
    private List<?> child;
    /**
     * 状态
     */
    private String dicStatus;
    /**
     * 类型
     */
    private String dicType;

    /**
     * 编号
     */
    private String id;

    /**
     * 父节点编码
     */
    private String parentCode;

    /**
     * Like Login's getters, this one stores the empty string back into the field on first read.
     */
    public String getDicDesc() {
        if (dicDesc == null) {
            dicDesc = "";
        }

        return dicDesc;
    }

    public String getDicLabel() {
        if (dicLabel == null) {
            dicLabel = "";
        }

        return dicLabel;
    }

    public String getDicValue() {
        if (dicValue == null) {
            dicValue = "";
        }

        return dicValue;
    }

    /**
     * The element type is unchecked, so callers must cast the items and handle a null list.
     */
    public List<?> getChild() {
        return child;
    }

    public String getDicStatus() {
        return dicStatus;
    }

    public String getDicType() {
        return dicType;
    }

    public String getId() {
        return id;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setChild(List<?> child) {
        this.child = child;
    }

    public void setDicDesc(String dicDesc) {
        this.dicDesc = dicDesc;
    }

    public void setDicLabel(String dicLabel) {
        this.dicLabel = dicLabel;
    }

    public void setDicStatus(String dicStatus) {
        this.dicStatus = dicStatus;
    }

    public void setDicType(String dicType) {
        this.dicType = dicType;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}

/*
 * Serializable holder for one update record, which the dialog reads from its arguments under the
 * key "update". Every getter returns "" in place of null, except getSize, which writes "0" back
 * into the field when it is null or empty. toString reads the fields directly, so it can print
 * null.
 */
package com.cydetia.model.update.entity;

import java.io.Serializable;

public class Update implements Serializable {

   private String addTime;
   private String content;
   //是否强制更新
   private String updateFlag;
   private String url;
   private String versions;
   private String md5;
   private String size; //安装包 文件大小

   public void setSize(String size) {
      this.size = size;
   }


   /**
    * Unlike the other getters, this one changes state: after one call with size null, both the
    * return value and toString show "0".
    */
   public String getSize() {
      if (size == null || size.isEmpty()) {
         size = "0";
      }

      return size;
   }

   @Override
   public String toString() {
      // updateFlag is printed without quotes, unlike the other fields.
      return "Update{" +
            "addTime='" + addTime + '\'' +
            ", content='" + content + '\'' +
            ", updateFlag=" + updateFlag +
            ", url='" + url + '\'' +
            ", versions='" + versions + '\'' +
            ", md5='" + md5 + '\'' +
            ", size='" + size + '\'' +
            '}';
   }

   public String getAddTime() {
      return addTime == null ? "" :addTime;
   }

   public void setAddTime(String addTime) {
      this.addTime = addTime;
   }

   public String getContent() {
      return content == null ? "" : content;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public String getMd5() {
      return md5 == null ? "" : md5;
   }

   public void setMd5(String md5) {
      this.md5 = md5;
   }

   public String getUpdateFlag() {
      return updateFlag == null ? "" : updateFlag;
   }

   public void setUpdateFlag(String updateFlag) {
      this.updateFlag = updateFlag;
   }

   public String getUrl() {
      return url == null ? "" : url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public String getVersions() {
      return versions == null ? "" : versions;
   }

   public void setVersions(String versions) {
      this.versions = versions;
   }


}

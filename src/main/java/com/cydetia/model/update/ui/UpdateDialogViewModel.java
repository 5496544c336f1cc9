/*
 * Holds the state the update dialog binds to: the Update record, the target APK file, the button
 * text, a download helper and three ui events. installIfValid checks the file on disk against the
 * record's MD5, then either starts the install or deletes the file. It needs updateInfo and
 * apkFile set first, as the fragment's initData does. setButtonText changes the text and also
 * forwards it to the third event.
 */
package com.cydetia.model.update.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.libbase.base.BaseViewModel;
import com.cydetia.model.update.entity.Update;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import unnamed.AppConfig;
import unnamed.DownloadHelper;
import unnamed.EventHolder3;
import unnamed.UpdateClickHandler;

/**
 *
 * 版本更新
 */
public class UpdateDialogViewModel extends BaseViewModel {

   public UpdateDialogViewModel(@NonNull Application application) {
      super(application);
   }

   public final MutableLiveData<Update> updateInfo = new MutableLiveData<>();

   public final MutableLiveData<String> buttonText = new MutableLiveData<>("立即更新");

   public final MutableLiveData<File> apkFile = new MutableLiveData<>();

   /**
    * Field initializers run after super(application), so getApplication() is already set here.
    */
   public final MutableLiveData<DownloadHelper> fileHelper = new MutableLiveData<>(new DownloadHelper(getApplication()));

   public final EventHolder3<String, String, String> uiState = new EventHolder3<>(0);


   /**
    * Returns false when the file is missing, when the digests differ, or when the digest step
    * throws; the last two cases also delete the file.
    */
   public final boolean installIfValid() {
      if (apkFile.getValue().exists()) {
         File file = apkFile.getValue();
         String md5 = updateInfo.getValue().getMd5();
         boolean valid = false;
         InputStream is = null;
         String targetDigest;
         try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            is = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            byte[] digestByte = null;
            int read = 0;
            long totalRead = 0;
            long fileLen = file.length();
            // Reads in 4096-byte chunks up to the length taken before reading; an interrupt ends
            // the loop early and leaves a digest of only the bytes read so far.
            while (totalRead < fileLen) {
               if (Thread.interrupted()) {
                  break;
               }
               read = is.read(buffer);
               totalRead += read;
               digest.update(buffer, 0, read);
            }
            digestByte = digest.digest();
            if (digestByte != null && digestByte.length > 0) {
               StringBuilder sb = new StringBuilder();
               for (int i = 0; i < digestByte.length; i++) {
                  int v = digestByte[i];
                  // Each byte gives two hex digits, high nibble first, keeping leading zeros: byte
                  // -1 gives "ff" and byte 10 gives "0a".
                  int d = (v >> 4) & 0xF;
                  sb.append(Integer.toHexString(d));
                  d = v & 0xF;
                  sb.append(Integer.toHexString(d));
               }
               targetDigest = sb.toString();
            } else {
               targetDigest = null;
            }

            // Both sides are lowercased, so the stored MD5 may be written in either case.
            valid = targetDigest.toLowerCase().equals(md5.toLowerCase());
         } catch (Exception e) {
         } finally {
            try {
               if (is != null) {
                  is.close();
               }
            } catch (IOException e) {
            }
         }
         if (valid) {
            setButtonText("安装");
            AppConfig.installApk(getApplication(), apkFile.getValue());
            return true;
         } else {
            apkFile.getValue().delete();
            return false;
         }
      } else {
         return false;
      }
   }



   /**
    * The index passed to UpdateClickHandler tells cancel (0) apart from confirm (1).
    */
   public final UpdateClickHandler cancelClick = new UpdateClickHandler(this, 0);
   public final UpdateClickHandler confirmClick = new UpdateClickHandler(this, 1);

   public final void setButtonText(String text) {
      // Writing the same value to eventThird reaches the fragment's UiStateObserver with index 2.
      buttonText.setValue(text);
      uiState.eventThird.setValue(buttonText.getValue());
   }


}

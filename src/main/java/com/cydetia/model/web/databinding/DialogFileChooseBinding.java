/*
 * Base binding for the file-choice dialog, exposing the content container, the camera, file and
 * cancel options, and the FileChooseViewModel whose commands they trigger. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.cydetia.model.web.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydetia.model.web.ui.dialog.FileChooseViewModel;

public abstract class DialogFileChooseBinding extends ViewDataBinding {
  public final TextView cancel;

  public final LinearLayout content;

  public final TextView openCamera;

  public final TextView openFile;

  public FileChooseViewModel mViewModel;

  public DialogFileChooseBinding(Object _bindingComponent, View _root, TextView cancel,
      LinearLayout content, TextView openCamera, TextView openFile) {
    super(_bindingComponent, _root, 0);
    this.cancel = cancel;
    this.content = content;
    this.openCamera = openCamera;
    this.openFile = openFile;
  }
}

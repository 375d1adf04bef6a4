// Stand-in for the uCrop library's result helpers (com.yalantis.ucrop.UCrop): reads what the
// stand-in UCropActivity returns.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public final class UCrop {
  public static final int RESULT_ERROR = 96;

  public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
  public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
  static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

  private UCrop() {
  }

  public static Uri getOutput(Intent intent) {
    return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
  }

  public static Throwable getError(Intent intent) {
    return (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
  }
}

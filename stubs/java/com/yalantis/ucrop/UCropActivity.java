// Stand-in for the uCrop library's crop screen (com.yalantis.ucrop.UCropActivity): no UI; it
// gives what uCrop gives when the crop is confirmed unchanged, the whole input image written as
// PNG to the output Uri (RESULT_OK), or RESULT_ERROR with the error when the input can't be read.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
    Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
    try {
      if (input == null || output == null) {
        throw new IllegalArgumentException("Both input and output Uri must be specified");
      }
      Bitmap bitmap;
      try (InputStream in = getContentResolver().openInputStream(input)) {
        bitmap = BitmapFactory.decodeStream(in);
      }
      if (bitmap == null) {
        throw new IOException("Can't decode image: " + input);
      }
      // A file:// output is written directly (as ContentResolver would, without a descriptor).
      try (OutputStream out = "file".equals(output.getScheme())
          ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
        if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
          throw new IOException("Can't write image: " + output);
        }
      }
      setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    } catch (Exception e) {
      setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
    }
    finish();
  }
}

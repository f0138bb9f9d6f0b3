/*
 * Fills UploadVideoActivity from its intent when inject is called with it. "AlbumFile" is read as
 * a parcelable, and "isUpdate" as a boolean that keeps the field's current value when the extra is
 * absent.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.uploadvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.yanzhenjie.album.AlbumFile;

import router.Router;

public class UploadVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // target must be an UploadVideoActivity, or this cast throws ClassCastException.
    UploadVideoActivity substitute = (UploadVideoActivity)target;
    substitute.albumFile = (AlbumFile)substitute.getIntent().getParcelableExtra("AlbumFile");
    substitute.isUpdate = substitute.getIntent().getBooleanExtra("isUpdate", substitute.isUpdate);
  }
}

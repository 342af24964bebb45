/*
 * Fills a BrowseModeActivity's @Autowired fields from its launch intent when ARouter injects it:
 * "dataBeans" becomes the page list and "position" the starting page.
 */
package com.brirorex.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class BrowseModeActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BrowseModeActivity substitute = (BrowseModeActivity)target;
        substitute.dataBeans = (ArrayList<com.brirorex.baselib.bean.DataBean>)substitute.getIntent().getSerializableExtra("dataBeans");
        // A missing "position" extra keeps the field's current value, which starts at 0.
        substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    }
}

/*
 * Blurs a bitmap with RenderScript's built-in Gaussian blur through one lazily created shared
 * instance. The input is scaled to the requested size, wrapped in an input allocation, blurred
 * into a second bitmap's allocation, copied back to that bitmap, and every RenderScript object is
 * destroyed before the bitmap is returned. The instance holds no fields, so sharing it carries no
 * state from one call to the next.
 */
package com.brirorex.mall.bean;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.io.Serializable;

public class BlurBitmapUtil implements Serializable {
	/**
	 * Set by instance() on first use; there is no other setup.
	 */
	public static BlurBitmapUtil sInstance = null;
	public static BlurBitmapUtil instance() {
		// Double-checked creation: the outer check skips locking once the instance exists, and the
		// inner check stops two threads that both saw null from each creating one.
		if (sInstance == null) {
			synchronized (BlurBitmapUtil.class) {
				if (sInstance == null) {
					sInstance = new BlurBitmapUtil();
				}
			}
		}
		return sInstance;
	}

	/**
	 * 高斯模糊图片
	 * @param bmp
	 * @param radius
	 * @param width
	 * @param height
	 * @return
	 */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public Bitmap blurBitmap(Context context, Bitmap bmp, float radius, int width, int height) {
		// Width and height fix the output size; filter false picks nearest-pixel sampling while
		// scaling.
		Bitmap blurBitmap = Bitmap.createScaledBitmap(bmp, width, height, false);
		final Bitmap outBitmap = Bitmap.createBitmap(blurBitmap);
		//初始化Rendererscript
		RenderScript renderScript = RenderScript.create(context);
		//定义模糊计算类，并创建元素
		ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
		//为Rendererscript创建输入输出内存
		Allocation allIn = Allocation.createFromBitmap(renderScript, blurBitmap);
		Allocation allOut = Allocation.createFromBitmap(renderScript, outBitmap);
		//设置渲染时候的半径
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// RenderScript's blur accepts a radius above 0 and up to 25; GlideBlurformation passes
			// 20.
			blurScript.setRadius(radius);
		}
		//设置Renderscript要处理的Ellocation
		blurScript.setInput(allIn);
		//开始处理，并将处理结果输出到指定ellocation
		blurScript.forEach(allOut);
		//将处理过的位图复制到输出位图上
		allOut.copyTo(outBitmap);
		// Destroying the allocations, script and context frees their native memory; outBitmap
		// already holds the result from copyTo, so it stays valid.
		allIn.destroy();
		allOut.destroy();
		blurScript.destroy();
		renderScript.destroy();
		return outBitmap;
	}
}

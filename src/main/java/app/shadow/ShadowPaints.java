/*
 * Holds the paints, colours and path for drawing a shadow at several strengths of one colour. It
 * also keeps static stop-offset and stop-colour arrays for 3-stop and 4-stop gradients, shared by
 * all instances. setShadowColor derives the three colours from one base colour. The constructor
 * sets up a transparent clear paint and dithered fill paints.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    public static final float[] stopOffsets3;
    public static final float[] stopOffsets4;
    public static final int[] stopColors3 = new int[3];
    public static final int[] stopColors4 = new int[4];
    public final Paint clearPaint;
    public int ambientColor;
    public final Paint blurPaint;
    public final Path path = new Path();
    public final Paint shadowPaint;
    public int shadowColor;
    public int spotColor;
    public final Paint spotPaint;

    static {
        float[] offsets3 = {  0F,  0.5F,  1.0F};
        stopOffsets3 = offsets3;
        float[] offsets4 = {  0.0F,  0.0F,  0.5F,  1.0F};
        stopOffsets4 = offsets4;
    }

    public ShadowPaints() {
        Paint paint = new Paint();
        this.clearPaint = paint;
        // shadowPaint must exist before setShadowColor runs, because that method sets its colour.
        // BLACK is the starting colour.
        this.shadowPaint = new Paint();
        setShadowColor(Color.BLACK);
        paint.setColor(0);
        Paint fillPaint = new Paint(Paint.DITHER_FLAG);
        this.blurPaint = fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        // spotPaint is copied from the fill paint, so it starts with the same dither flag and FILL
        // style.
        this.spotPaint = new Paint(fillPaint);
    }

    public final void setShadowColor(int color) {
        // Alpha is replaced, not scaled. For BLACK this gives 0x44000000, 0x14000000 and a fully
        // transparent 0x00000000. Of the paints, only shadowPaint gets a colour here.
        this.shadowColor = ColorUtils.setAlphaComponent(color, 68);
        this.spotColor = ColorUtils.setAlphaComponent(color, 20);
        this.ambientColor = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.shadowColor);
    }
}

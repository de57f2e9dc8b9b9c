/*
 * A single arc of the ring chart, with its fraction of the circle and its colour fixed at
 * construction; it draws nothing until prepare gives it bounds and a paint.
 */
package com.fendetix.retailapp.ui.views.percentChart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class PiePart {

    public double percentage;
    public int color;

    private Paint paint;
    private RectF rectF;

    public PiePart(double percentage, int positivePartColor, int negativePartColor) {
        this.percentage = percentage;
        // The sign picks the colour: zero and above use the positive colour.
        this.color = percentage >= 0 ? positivePartColor : negativePartColor;
    }

    public void prepare(RectF rectF, Paint basePaint) {
        this.paint = new Paint(basePaint);
        paint.setColor(color);
        this.rectF = rectF;
    }

    public void onDraw(Canvas canvas, float startAngle, float animationProgress) {
        if (paint != null && rectF != null) {
            canvas.drawArc(rectF, -90 + startAngle, (float) (percentage * animationProgress * 360), false, paint);
        }
    }
}

/*
 * Draws a round-capped arc gauge whose filled length follows setProgress. setProgress clamps the
 * value and calls invalidate(). onDraw recomputes the bounds from the current size on every pass,
 * so a size change needs no extra handling.
 */
package lantalix.aicier.wangluo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speed gauge: a grey 270° track and a blue arc over the part of it that the progress
 * (0 to 100) fills.
 */
public class Progress1View extends View {
    private static final int MAX = 100;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public Progress1View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp converted to pixels, so the stroke looks equally thick at every density; density 3
        // gives 36 px.
        float width = 12 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{track, arc}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        track.setColor(Color.parseColor("#E0E0E0"));
        arc.setColor(Color.parseColor("#1E88E5"));
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are clamped: 150 draws a full arc and -5 an empty one.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so an inset of at least half its width avoids
        // clipping; a full width also leaves room for the round caps.
        float inset = track.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Angles run clockwise from three o'clock, so 135° starts at the lower left and 270°
        // sweeps over the top to the lower right, leaving a 90° gap at the bottom.
        canvas.drawArc(bounds, 135, 270, false, track);
        // The sweep is the progress share of 270°, so progress 40 gives 108°. It is drawn after
        // the track so it lies on top.
        canvas.drawArc(bounds, 135, 270f * progress / MAX, false, arc);
    }
}

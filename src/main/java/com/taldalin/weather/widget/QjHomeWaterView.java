/*
 * Draws a water-level chart made of a row of text labels along the bottom and a filled curve built
 * from an array of level values. setWaters stores the array, and onSizeChanged derives the scales
 * and baseline from the view size. Each onDraw draws the labels, converts the levels into screen
 * points and then draws curve segments filled down to the baseline. The paints and the two history
 * lists are created in the constructor.
 */
package com.taldalin.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * Home water view component
 */
public class QjHomeWaterView extends View
{
	public static final String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

	public final Context appContext;

	// General
	public int waterLevels[];
	/**
	 * Rebuilt from waterLevels on every draw.
	 */
	public Point points[];

	// Constants
	public final int maxLevel = 70;
	public final int minLevel = 0;
	public final int timeSpan = 120;
	/**
	 * Divisor for x positions, so index i lands at viewWidth * i / 120.
	 */
	public final int pointCount = 120;
	public final int chartHeightDp = 200;
	public final String labels[] = new String[] {};

	// Setting
	public final int labelSpacing = 3;
	public final float radius = 20.0F;
	public final int spacing = 20;
	public final int textGap = 10;
	public final boolean showLabels = true;

	// View size fields
	public int viewWidth;
	public int viewHeight;

	// Calculated fields
	public float yScale;
	/**
	 * Both operands are ints, so the division truncates. For example, a width of 1080 gives 9.
	 */
	public float xScale;
	public float labelHeight;
	public float padding;
	/**
	 * The y coordinate of level 0, which is the bottom of the plot area above the label band.
	 */
	public float baseline;
	public List<Integer> levelHistory;
	public List<Integer> timeHistory;

	// Drawing properties
	public Paint gridPaint;
	public Paint curvePaint;
	public Paint labelPaint;
	public Paint valuePaint;
	public Paint dotPaint;
	public Paint strokePaint;
	public Paint fillPaint;

	public QjHomeWaterView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public QjHomeWaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Assigned before initPaints because dpToPx there needs it.
		appContext = context;
		initPaints();
	}

	/**
	 * dip to pixel
	 * @param context context
	 * @param dp dips numerical value
	 * @return  pixel value
	 */
	public int dpToPx(Context context, float dp) {
		// The result is truncated to int. For example, 0.5dp at density 3.0 gives 1.5, which
		// becomes 1.
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
	}

	/**
	 * Initialize paints
	 */
	public final void initPaints() {
		levelHistory = new LinkedList<Integer>();
		timeHistory = new LinkedList<Integer>();

		gridPaint = new Paint();
		gridPaint.setStrokeWidth(dpToPx(appContext, 0.5f));
		gridPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
		gridPaint.setAntiAlias(true);

		curvePaint = new Paint();
		curvePaint.setStrokeWidth(2);
		curvePaint.setStyle(Paint.Style.STROKE);
		curvePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
		curvePaint.setAntiAlias(true);

		dotPaint = new Paint();
		dotPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
		dotPaint.setAntiAlias(true);

		labelPaint = new Paint();
		labelPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
		labelPaint.setAntiAlias(true);
		labelPaint.setTextSize(dpToPx(appContext, 10.0f));

		valuePaint = new Paint();
		valuePaint.setStrokeWidth(1);
		valuePaint.setAntiAlias(true);
		valuePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
		valuePaint.setTextSize(dpToPx(appContext, 12.0f));

		strokePaint = new Paint();
		strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(dpToPx(appContext, 1.5f));

		// The height of a sample string sets the label band that onSizeChanged reserves below the
		// plot.
		Rect bounds = new Rect();
		String aLabel = StringDecoder.decode(new byte[] {}, new byte[] {});
		labelPaint.getTextBounds(aLabel, 0, aLabel.length(), bounds);
		labelHeight = bounds.height();
		padding = dpToPx(appContext, 6.0f);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Labels are drawn first, then the points are recomputed from the current size and levels,
		// and the curve is drawn over them.
		drawLabels(canvas);

		points = computePoints();
		drawWaves(canvas);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.viewWidth = w;
		this.viewHeight = h;
		this.xScale = w / timeSpan;
		// The height left after the label band and padding is split across 70 levels. For example,
		// (600 - 30 - 18) / 70 ≈ 7.886 pixels per level.
		this.yScale = (h - labelHeight - padding) / maxLevel;
		this.baseline = yScale * maxLevel;
		Log.d(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + viewWidth + StringDecoder.decode(new byte[] {}, new byte[] {}) + viewHeight);
	}

	/**
	 * Draw water text labels
	 * @param canvas canvas
	 */
	public final void drawLabels(Canvas canvas) {
		// The first label starts at x = 0, the last ends 10 px from the right edge, and the others
		// sit at viewWidth * i / count. All of them share the baseline viewHeight - textHeight /
		// 2.
		if (labels == null) return;

		float lineHeight;
		for (int i = 0; i < labels.length; i++) {
			Rect bounds = new Rect();
			String aLabel = labels[i];
			labelPaint.getTextBounds(aLabel, 0, aLabel.length(), bounds);
			float textWidth = bounds.width();
			float textHeight = bounds.height();

			if (i == 0) {
				lineHeight = viewHeight - textHeight / 2f;
				canvas.drawText(labels[i], 0, lineHeight, labelPaint);
			} else {
				if (i == labels.length - 1) {
					lineHeight = viewHeight - textHeight / 2f;
					canvas.drawText(labels[i], viewWidth - textWidth - 10, lineHeight, labelPaint);
				} else {
					lineHeight = viewHeight - textHeight / 2f;
					canvas.drawText(labels[i], 1f * viewWidth * i / labels.length, lineHeight, labelPaint);
				}
			}
		}
	}

	/**
	 * Draw waves
	 * @param canvas canvas
	 */
	public final void drawWaves(Canvas canvas) {
		// Nothing is drawn before setWaters or when the array is empty.
		if (points == null || points.length == 0) return;

		// The fill paint is recreated on every draw.
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));

		int index = 0;
		// Walks the points in steps of five. For example, with 10 points the segments run 0 to 5
		// and then 5 to 9, because index 10 clamps to the last point.
		while (index + 5 <= points.length) {
			Point p1 = points[index];
			Point p2 = index + 5 >= points.length ? points[points.length - 1] : points[index + 5];
			// Both control points sit at the midpoint x, at the start and end y, which gives an
			// S-curve that leaves and enters each point horizontally.
			int midX = (p1.x + p2.x) / 2;
			Point b1 = new Point();
			Point b2 = new Point();
			b1.set(midX, p1.y);
			b2.set(midX, p2.y);

			Path strokePath = new Path();
			strokePath.moveTo(p1.x, p1.y);
			strokePath.cubicTo(b1.x, b1.y, b2.x, b2.y, p2.x, p2.y);
			// The fill copies the curve and closes it down to the baseline. It is drawn before the
			// stroke so that the outline stays on top.
			Path fillPath = new Path(strokePath);

			fillPath.lineTo(p2.x, p2.y);
			fillPath.lineTo(p2.x, baseline);
			fillPath.lineTo(p1.x, baseline);
			fillPath.close();

			canvas.drawPath(fillPath, fillPaint);
			canvas.drawPath(strokePath, strokePaint);

			index += 5;
		}
	}

	/**
	 * Compute points
	 * @return grid points
	 */
	public final Point[] computePoints() {
		// Returns null when no levels are set, and drawWaves then draws nothing.
		if (waterLevels == null) return null;

		Point[] points = new Point[waterLevels.length];
		int levelValue;
		for (int i = 0; i < waterLevels.length; i++) {
			levelValue = waterLevels[i];
			// Values above 70 are clamped to 70, which maps to y = 0 at the top.
			if (waterLevels[i] > maxLevel) levelValue = maxLevel;
			// For example, level 35 with a yScale of 7.886 gives y = 276. Index 60 at a width of
			// 1080 gives x = 540.
			float y = (maxLevel - levelValue) * this.yScale;
			float x = 1f * this.viewWidth * i / pointCount;
			points[i] = new Point((int) x, (int) y);
		}
		return points;
	}

	/**
	 * Set water levels
	 * @param levelValues level values
	 */
	public void setWaters(int[] levelValues) {
		// Stores the array reference as given, and the next onDraw reads it.
		this.waterLevels = levelValues;
	}

}

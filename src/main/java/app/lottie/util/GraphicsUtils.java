/*
 * Trims a path to a window of its length, closes streams without checked failures, reads screen
 * density, and measures a matrix's scale. trimPath and getMatrixScale borrow per-thread scratch
 * objects from the ThreadLocal fields, so each call reuses the calling thread's PathMeasure, Paths
 * or float array instead of allocating. trimPath relies on DisplayConstants.floorMod to wrap
 * distances around the path.
 */
package app.lottie.util;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class GraphicsUtils
{
	public static final ThreadLocal<PathMeasure> pathMeasureCache;
	public static final ThreadLocal<Path> dstPathCache;
	public static final ThreadLocal<Path> srcPathCache;
	public static final float SQRT2_HALF;
	
	public static final ThreadLocal<float[]> matrixPointsCache;

	static
	{
		pathMeasureCache = new ThreadLocal<PathMeasure>()
		{
			@Override
			public PathMeasure initialValue()
			{
				return new PathMeasure();
			}
		};

		dstPathCache = new ThreadLocal<Path>()
		{
			@Override
			public Path initialValue()
			{
				return new Path();
			}
		};

		srcPathCache = new ThreadLocal<Path>()
		{
			@Override
			public Path initialValue()
			{
				return new Path();
			}
		};

        matrixPointsCache = new ThreadLocal<float[]>() {
			@Override
			public float[] initialValue() {
				return new float[4];
			}
		};
		
		// Half of the square root of two, so the vector (SQRT2_HALF, SQRT2_HALF) has length one.
		SQRT2_HALF = (float)(Math.sqrt(2D) / 2D);
	}
	
	/**
	 * Trims path in place to the part between fractions start and end of its length, shifted by
	 * offset times the length, and wraps across the path's beginning when needed.
	 */
	public static void trimPath(Path path, float start, float end, float offset)
	{
		PathMeasure pathMeasure = pathMeasureCache.get();
		Path dstPath = dstPathCache.get();
		Path srcPath = srcPathCache.get();
		
		pathMeasure.setPath(path, false);
			
		float length = pathMeasure.getLength();
		
		// The path is left unchanged for start 1 with end 0, for a path shorter than one unit, and
		// for a window covering nearly the whole length.
		if(start == 1f && end == 0f)
			return;
			
		if(length < 1f || Math.abs(end - start - 1) < 0.01)
			return;
	
		float startLen = start * length;
		float endLen = end * length;	
		
		float startSeg = Math.min(startLen, endLen);
		float endSeg = Math.max(startLen, endLen);	
			
		float lenDiff = offset * length;
		
		startSeg += lenDiff;
		endSeg += lenDiff;
			
		// floorMod truncates to whole units, so wrapped distances lose their fractional part.
		if(startSeg >= length && endSeg >= length)
		{
			startSeg = DisplayConstants.floorMod(startSeg, length);
			endSeg = DisplayConstants.floorMod(endSeg, length);
		}
			
		if (startSeg < 0f)
			startSeg = DisplayConstants.floorMod(startSeg, length);
			
		if (endSeg < 0f)
			endSeg = DisplayConstants.floorMod(endSeg, length);
			
		// Equal ends mean an empty window, so the path is cleared.
		if (startSeg == endSeg)
		{
			path.reset();
			return;
		}
			
		// An inverted window is moved below zero so the branch further down can fetch its wrapped
		// part from the path's tail.
		if (startSeg >= endSeg)
			startSeg -= length;
			
		dstPath.reset();		
		pathMeasure.getSegment(startSeg, endSeg, dstPath, true);
			
		// Example: length 100, start 0.8, end 1, offset 0.1 gives 90 and 110; the first getSegment
		// stops at the path's end, and this branch adds the piece from 0 to 10.
		if (endSeg > length)
		{
			srcPath.reset();
			pathMeasure.getSegment(0f, endSeg % length, srcPath, true);
				
			dstPath.addPath(srcPath);
		}
		else if (startSeg < 0f)
		{
			srcPath.reset();
			pathMeasure.getSegment(startSeg + length, length, srcPath, true);
				
			dstPath.addPath(srcPath);
		}	
			
		path.set(dstPath);
	}
	
	 public static void closeQuietly(Closeable closeable) {
		// A null argument does nothing; runtime exceptions propagate while checked exceptions from
		// close are swallowed.
		try {
			if (closeable != null)
				closeable.close();
		}
		catch (RuntimeException runtimeException)
		{
			throw runtimeException;
		}
		catch (Exception exception)
		{
			// ignore exception
		}
	}
	
    public static float getDensity()
	{
		return Resources.getSystem().getDisplayMetrics().density;
	}
	
	public static float getMatrixScale(Matrix matrix)
	{
		float[] points = matrixPointsCache.get();
		
		points[0] = 0f;
		points[1] = 0f;
		points[2] = SQRT2_HALF;
		points[3] = SQRT2_HALF;
		
		matrix.mapPoints(points);
		
		// The unit vector is mapped and its new length is measured; translation cancels out and
		// rotation keeps the length. Example: a uniform scale of 2 maps it to about (1.414,
		// 1.414), giving 2.
		float matrixScalar = (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
		
		return matrixScalar;
	}
}

// Stand-in for DaVinCi (osp.leobert.android.davinci): background expressions used by the data-binding code.
package osp.leobert.android.davinci;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

public abstract class DaVinCiExpression {

    /** Builds the drawable this expression describes, resolving resources against the context. */
    abstract Drawable toDrawable(Context context);

    public static Shape shape() {
        return new Shape();
    }

    /** A rectangle with a solid colour and rounded corners. */
    public static class Shape extends DaVinCiExpression {
        private String solid;
        private String corner;

        /** "rc/&lt;colour resource name&gt;" or "#RRGGBB"/"#AARRGGBB". */
        public Shape solid(String color) {
            solid = color;
            return this;
        }

        /** A number with a "dp" or "px" suffix, e.g. "4dp". */
        public Shape corner(String radius) {
            corner = radius;
            return this;
        }

        @Override
        Drawable toDrawable(Context context) {
            GradientDrawable drawable = new GradientDrawable();
            if (solid != null) drawable.setColor(color(context, solid));
            if (corner != null) drawable.setCornerRadius(dimension(context, corner));
            return drawable;
        }

        private static int color(Context context, String value) {
            if (!value.startsWith("rc/")) return Color.parseColor(value);
            int id = context.getResources().getIdentifier(value.substring(3), "color", context.getPackageName());
            return context.getResources().getColor(id, context.getTheme());
        }

        private static float dimension(Context context, String value) {
            boolean dp = value.endsWith("dp");
            float number = Float.parseFloat(value.substring(0, value.length() - 2));
            return dp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number,
                    context.getResources().getDisplayMetrics()) : number;
        }
    }
}

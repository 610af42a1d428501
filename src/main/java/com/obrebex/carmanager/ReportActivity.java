/*
 * Creates the report named by the KIND extra through its public no-argument constructor and runs
 * it against the database. A ChartType of "line" draws the rows with LineChart, labelled with the
 * captions of the report's public domain and range fields. Otherwise each row becomes one list
 * line, its columns joined by two spaces.
 */
package com.obrebex.carmanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obrebex.reports.MonaLisaReport;
import com.obrebex.utilities.ChartType;

import java.util.ArrayList;
import java.util.List;

/**
 * A report's rows: a line chart where the report's ChartType says "line", else a list.
 */
public class ReportActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> kind = (Class<?>) getIntent().getSerializableExtra(MainActivity.KIND);
        setTitle(MainActivity.caption(kind));
        try {
            List<String[]> rows = ((MonaLisaReport) kind.getConstructor().newInstance()).run(Database.open(this));
            ChartType chart = kind.getAnnotation(ChartType.class);
            if (chart != null && chart.chart().equals("line")) {
                // getField finds only public fields, and a missing domain or range field throws
                // NoSuchFieldException, caught below with the other reflection failures.
                setContentView(new LineChart(this, rows, MainActivity.caption(kind.getField("domain")),
                        MainActivity.caption(kind.getField("range"))));
                return;
            }
            List<String> lines = new ArrayList<>();
            for (String[] row : rows) lines.add(String.join("  ", row));
            ListView list = new ListView(this);
            // Giving the list android.R.id.list lets code find it the same way as a ListActivity's
            // list.
            list.setId(android.R.id.list);
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
            setContentView(list);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, so the screen fails to start rather than
            // showing nothing.
            throw new IllegalStateException(e);
        }
    }

    /** Rows as points, the first column the domain's label and the second the value. */
    static class LineChart extends View {

        /**
         * Package-visible so code in this package can read what was drawn.
         */
        final List<String[]> rows;
        final String domain;
        final String range;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LineChart(Context context, List<String[]> rows, String domain, String range) {
            super(context);
            this.rows = rows;
            this.domain = domain;
            this.range = range;
            paint.setTextSize(32);
            paint.setStrokeWidth(4);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A margin of 80 px on every side holds the axes and labels.
            float margin = 80, width = getWidth() - 2 * margin, bottom = getHeight() - margin;
            // Starting at 1 keeps the divisor above zero when there are no rows or all values are
            // 0.
            double max = 1;
            // The second column must parse as a number, or drawing throws.
            for (String[] row : rows) max = Math.max(max, Double.parseDouble(row[1]));
            canvas.drawLine(margin, bottom, margin + width, bottom, paint);
            canvas.drawLine(margin, margin, margin, bottom, paint);
            canvas.drawText(domain, margin + width / 2, bottom + 70, paint);
            canvas.drawText(range, margin, margin - 50, paint);
            float lastX = 0, lastY = 0;
            for (int i = 0; i < rows.size(); i++) {
                // Each row gets an equal slot and sits at its centre. With 2 rows and a plot width
                // of 920, x is 80 + 230 = 310 and 80 + 690 = 770.
                float x = margin + width * (i + 0.5f) / rows.size();
                // Scales linearly from bottom (value 0) to the top margin (value max). With bottom
                // 1120, max 30 and value 5, y = 1120 - 1040 * 5 / 30 ≈ 946.7.
                float y = (float) (bottom - (bottom - margin) * Double.parseDouble(rows.get(i)[1]) / max);
                // The first point has no predecessor; after it, each point is joined to the
                // previous one.
                if (i > 0) canvas.drawLine(lastX, lastY, x, y, paint);
                canvas.drawCircle(x, y, 8, paint);
                canvas.drawText(rows.get(i)[0], x, bottom + 35, paint);
                canvas.drawText(rows.get(i)[1], x, y - 15, paint);
                lastX = x;
                lastY = y;
            }
        }
    }
}

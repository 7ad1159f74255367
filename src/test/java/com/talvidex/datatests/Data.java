package com.talvidex.datatests;

import static com.talvidex.testsupport.Ui.*;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.solrelor.sumtestinfo.R;


import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;


/** Shared steps of the local-data screens: pickers, list rows, toasts. */
final class Data {
    private Data() {
    }

    /** Runs a database call off the main thread (Room refuses main-thread queries). */
    static <T> T io(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** In the picker popup shown last: turns the wheel to the value and taps OK. */
    static void pick(String value) {
        View popup = latestDialog().getWindow().getDecorView();
        WheelView wheel = popup.findViewById(R.id.npYear);
        int i = Arrays.asList(wheel.getDisplayedValues()).indexOf(value);
        if (i < 0) throw new AssertionError(value + " not in " + Arrays.toString(wheel.getDisplayedValues()));
        wheel.setCurrentItem(i);
        click(popup, R.id.tvOk);
    }

    static void type(EditText field, String text) {
        field.setText(text);
        idle();
    }

    /** Waits until the list holds n rows and has laid them out. */
    static RecyclerView waitRows(RecyclerView rv, int n) {
        waitUntil(n + " rows", () -> {
            advance(20);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && (n == 0 || rv.getChildCount() > 0);
        });
        return rv;
    }

    /** Texts of the row at the position (laid out). */
    static List<String> row(RecyclerView rv, int position) {
        return texts(rowView(rv, position));
    }

    static View rowView(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitUntil("row " + position, () -> {
            advance(20);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}

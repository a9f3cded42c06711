/*
 * Lays out a table from three RecyclerViews driven by one AbstractTableAdapter. On the left is a
 * vertical row header list under a blank corner. On the right, a horizontal column header list and
 * a vertical list of cell rows share one HorizontalScrollView, so they scroll sideways together.
 * The inner adapters read items and create and bind views through the outer adapter, and every
 * change goes through refresh, which notifies all three. A tap on a row header or cell selects its
 * row, tints that row in both vertical lists and is reported to the listener.
 */
package com.evdenor.fp_ui.tableview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdenor.fp_ui.tableview.adapter.AbstractTableAdapter;
import com.evdenor.fp_ui.tableview.listener.ITableViewListener;

import java.util.List;

/**
 * A table with a fixed row header column on the left, a column header row on top and the cells,
 * which scroll sideways under the column header. Its content comes from an AbstractTableAdapter,
 * and taps are reported to an ITableViewListener.
 *
 * The row headers and the cell rows are two vertical lists that scroll together; inside a
 * NestedScrollView (with nested scrolling enabled) both are laid out at full height.
 */
public class TableView extends LinearLayout {
    /**
     * Blank spacer above the row headers. It has the column header's height, so the first row
     * header lines up with the first cell row.
     */
    private final View cornerView;
    private final RecyclerView columnHeaderRecyclerView;
    private final RecyclerView rowHeaderRecyclerView;
    private final RecyclerView cellRecyclerView;
    private final LinearLayout rowHeaderColumn;

    /**
     * In pixels; the constructor sets it to 40 dp.
     */
    private int columnHeaderHeight;
    /**
     * WRAP_CONTENT until setRowHeaderWidth gives a pixel width.
     */
    private int rowHeaderWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int selectedColor = Color.TRANSPARENT;
    /**
     * Row index tinted with selectedColor, or NO_POSITION when no row is selected.
     */
    private int selectedRow = RecyclerView.NO_POSITION;

    @Nullable
    private AbstractTableAdapter<?, ?, ?> adapter;
    @Nullable
    private ITableViewListener tableViewListener;

    /** Guards the scroll mirroring between the row headers and the cells against echoing. */
    private boolean syncingScroll = false;

    public TableView(@NonNull Context context) {
        this(context, null);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 40 dp in pixels, e.g. 80 at a density of 2.0. The int cast drops any fraction.
        columnHeaderHeight = (int) (40 * context.getResources().getDisplayMetrics().density);

        rowHeaderColumn = new LinearLayout(context);
        rowHeaderColumn.setOrientation(VERTICAL);
        // The row header column sits outside the horizontal scroll view, so it stays fixed while
        // the cells scroll sideways.
        addView(rowHeaderColumn, new LayoutParams(rowHeaderWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        cornerView = new View(context);
        rowHeaderColumn.addView(cornerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, columnHeaderHeight));

        rowHeaderRecyclerView = new RecyclerView(context);
        rowHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rowHeaderRecyclerView.setAdapter(new RowHeaderAdapter());
        rowHeaderColumn.addView(rowHeaderRecyclerView,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        HorizontalScrollView cellScrollView = new HorizontalScrollView(context);
        cellScrollView.setHorizontalScrollBarEnabled(false);
        // Width 0 with weight 1 gives the cells whatever width the row header column leaves.
        addView(cellScrollView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout cellColumn = new LinearLayout(context);
        cellColumn.setOrientation(VERTICAL);
        // Wrap-content width lets the cell column grow wider than the screen, and the scroll view
        // scrolls over that width.
        cellScrollView.addView(cellColumn, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        columnHeaderRecyclerView = new RecyclerView(context);
        columnHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        columnHeaderRecyclerView.setAdapter(new ColumnHeaderAdapter());
        cellColumn.addView(columnHeaderRecyclerView,
                new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, columnHeaderHeight));

        cellRecyclerView = new RecyclerView(context);
        cellRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        cellRecyclerView.setAdapter(new CellRowAdapter());
        cellColumn.addView(cellRecyclerView,
                new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Each list's listener scrolls the other list, and both listeners share syncingScroll.
        rowHeaderRecyclerView.addOnScrollListener(new MirrorScroll(cellRecyclerView));
        cellRecyclerView.addOnScrollListener(new MirrorScroll(rowHeaderRecyclerView));
    }

    /** Scrolls the other list by the same amount, so row headers stay beside their cells. */
    private class MirrorScroll extends RecyclerView.OnScrollListener {
        private final RecyclerView other;

        MirrorScroll(RecyclerView other) {
            this.other = other;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // The flag lives on TableView. While one listener drives scrollBy, the other list's
            // onScrolled from that scroll returns at once instead of scrolling back. dy == 0
            // covers horizontal moves and the 0, 0 call that RecyclerView makes after a layout.
            if (syncingScroll || dy == 0) return;
            syncingScroll = true;
            // Only the vertical distance is mirrored.
            other.scrollBy(0, dy);
            syncingScroll = false;
        }
    }

    public int getColumnHeaderHeight() {
        return columnHeaderHeight;
    }

    /** Height of the column header row in pixels; 0 hides it. */
    public void setColumnHeaderHeight(int columnHeaderHeight) {
        // The corner and the column header always get the same height, so the two sides stay
        // aligned.
        this.columnHeaderHeight = columnHeaderHeight;
        ViewGroup.LayoutParams cornerParams = cornerView.getLayoutParams();
        cornerParams.height = columnHeaderHeight;
        cornerView.setLayoutParams(cornerParams);
        ViewGroup.LayoutParams headerParams = columnHeaderRecyclerView.getLayoutParams();
        headerParams.height = columnHeaderHeight;
        columnHeaderRecyclerView.setLayoutParams(headerParams);
        // Zero hides both the corner and the column header, so the row headers and cells start at
        // the top.
        int visibility = columnHeaderHeight == 0 ? GONE : VISIBLE;
        cornerView.setVisibility(visibility);
        columnHeaderRecyclerView.setVisibility(visibility);
    }

    public int getRowHeaderWidth() {
        return rowHeaderWidth;
    }

    /** Width of the row header column in pixels. */
    public void setRowHeaderWidth(int rowHeaderWidth) {
        this.rowHeaderWidth = rowHeaderWidth;
        // The width applies to the whole row header column, corner included.
        ViewGroup.LayoutParams params = rowHeaderColumn.getLayoutParams();
        params.width = rowHeaderWidth;
        rowHeaderColumn.setLayoutParams(params);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** Colour laid over the row that was tapped last. */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        // Recolours the visible selected row at once.
        refreshSelection();
    }

    @Nullable
    public AbstractTableAdapter<?, ?, ?> getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable AbstractTableAdapter<?, ?, ?> adapter) {
        // The old adapter is unhooked, so its later changes no longer refresh this table.
        if (this.adapter != null) {
            this.adapter.setTableView(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setTableView(this);
        }
        // Runs even when the adapter is set to null, which empties all three lists.
        refresh();
    }

    @Nullable
    public ITableViewListener getTableViewListener() {
        return tableViewListener;
    }

    public void setTableViewListener(@Nullable ITableViewListener tableViewListener) {
        this.tableViewListener = tableViewListener;
    }

    @NonNull
    public RecyclerView getRowHeaderRecyclerView() {
        return rowHeaderRecyclerView;
    }

    @NonNull
    public RecyclerView getCellRecyclerView() {
        return cellRecyclerView;
    }

    @NonNull
    public RecyclerView getColumnHeaderRecyclerView() {
        return columnHeaderRecyclerView;
    }

    /** Redraws all three parts from the adapter's items; called by the adapter on changes. */
    public void refresh() {
        // The selection is dropped because row indexes may not refer to the same rows after a data
        // change.
        selectedRow = RecyclerView.NO_POSITION;
        notifyAll(rowHeaderRecyclerView);
        notifyAll(columnHeaderRecyclerView);
        notifyAll(cellRecyclerView);
    }

    private static void notifyAll(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> inner = recyclerView.getAdapter();
        // notifyDataSetChanged rebinds every visible item, so cell rows are rebuilt from scratch.
        if (inner != null) inner.notifyDataSetChanged();
    }

    private void selectRow(int row) {
        selectedRow = row;
        refreshSelection();
    }

    private void refreshSelection() {
        applySelection(rowHeaderRecyclerView);
        applySelection(cellRecyclerView);
    }

    private void applySelection(RecyclerView recyclerView) {
        // Only attached children are updated here. Rows scrolled off screen get the right tint in
        // onBindViewHolder when they come back.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // A child whose adapter position is unknown reads NO_POSITION, and the second check
            // keeps it untinted.
            child.setForeground(position == selectedRow && selectedRow != RecyclerView.NO_POSITION
                    ? new ColorDrawable(selectedColor) : null);
        }
    }

    private int rowCount() {
        // Row header items set the row count of both vertical lists, so the two lists keep the
        // same length; with no adapter both are empty.
        return adapter == null ? 0 : adapter.getRowHeaderItems().size();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private AbstractTableAdapter<Object, Object, Object> rawAdapter() {
        // An unchecked cast, so items read as Object can be passed back to the adapter's typed
        // bind methods. Those items must come from the same adapter's own lists.
        return (AbstractTableAdapter) adapter;
    }

    /** The row header column: one view per row header item. */
    private class RowHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Without an adapter the list has no items, so the 0 is never used for a real view.
            return adapter == null ? 0 : adapter.getRowHeaderItemViewType(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The item count is 0 without an adapter, so no holder is requested then and
            // rawAdapter is non-null here.
            return rawAdapter().onCreateRowHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            rawAdapter().onBindRowHeaderViewHolder(holder, adapter.getRowHeaderItem(position), position);
            // Set on every bind, so a recycled view does not keep another row's tint.
            holder.itemView.setForeground(position == selectedRow ? new ColorDrawable(selectedColor) : null);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time rather than captured at bind, because rows may
                // have moved since. NO_POSITION means the holder is on its way out, and the tap is
                // ignored.
                int row = holder.getBindingAdapterPosition();
                if (row == RecyclerView.NO_POSITION) return;
                // selectedRow is updated before the listener runs, so the listener sees the new
                // selection.
                selectRow(row);
                if (tableViewListener != null) tableViewListener.onRowHeaderClicked(holder, row);
            });
            holder.itemView.setOnLongClickListener(v -> {
                int row = holder.getBindingAdapterPosition();
                // Returning false when there is no listener leaves the long press unhandled.
                if (row == RecyclerView.NO_POSITION || tableViewListener == null) return false;
                tableViewListener.onRowHeaderLongPressed(holder, row);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return rowCount();
        }
    }

    /** The column header row: one view per column header item. */
    private class ColumnHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return adapter == null ? 0 : adapter.getColumnHeaderItemViewType(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return rawAdapter().onCreateColumnHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            rawAdapter().onBindColumnHeaderViewHolder(holder, adapter.getColumnHeaderItem(position), position);
            holder.itemView.setOnClickListener(v -> {
                int column = holder.getBindingAdapterPosition();
                // Column header taps do not change the selected row.
                if (column != RecyclerView.NO_POSITION && tableViewListener != null) {
                    tableViewListener.onColumnHeaderClicked(holder, column);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                int column = holder.getBindingAdapterPosition();
                if (column == RecyclerView.NO_POSITION || tableViewListener == null) return false;
                tableViewListener.onColumnHeaderLongPressed(holder, column);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getColumnHeaderItems().size();
        }
    }

    /** Holds one horizontal row of cells. */
    private static class CellRowHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;

        CellRowHolder(LinearLayout row) {
            super(row);
            this.row = row;
        }
    }

    /** The cells: one horizontal row per row header item, one cell view per cell item. */
    private class CellRowAdapter extends RecyclerView.Adapter<CellRowHolder> {
        @NonNull
        @Override
        public CellRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain horizontal LinearLayout; its cells are added in bind.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CellRowHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull CellRowHolder holder, int position) {
            // Cells are not recycled on their own. Each bind clears the row and creates a new view
            // holder for every cell item.
            holder.row.removeAllViews();
            // The tint goes on the whole row view, matching its row header.
            holder.row.setForeground(position == selectedRow ? new ColorDrawable(selectedColor) : null);
            // A row header with no matching cell list gives an empty row. For example, 5 row
            // headers and 3 cell lists leave rows 3 and 4 blank.
            if (adapter == null || position >= adapter.getCellItems().size()) return;
            List<?> cells = adapter.getCellItems().get(position);
            for (int column = 0; column < cells.size(); column++) {
                final RecyclerView.ViewHolder cell =
                        rawAdapter().onCreateCellViewHolder(holder.row, adapter.getCellItemViewType(column));
                rawAdapter().onBindCellViewHolder(cell, cells.get(column), column, position);
                // The view is added only if creating or binding did not already attach it to the
                // row, so it is never added twice.
                if (cell.itemView.getParent() == null) {
                    holder.row.addView(cell.itemView);
                }
                // A final copy of the loop index for the lambdas to capture.
                final int cellColumn = column;
                cell.itemView.setOnClickListener(v -> {
                    int row = holder.getBindingAdapterPosition();
                    if (row == RecyclerView.NO_POSITION) return;
                    // A cell tap selects the whole row, then reports the cell's column and row.
                    selectRow(row);
                    if (tableViewListener != null) tableViewListener.onCellClicked(cell, cellColumn, row);
                });
                cell.itemView.setOnLongClickListener(v -> {
                    int row = holder.getBindingAdapterPosition();
                    if (row == RecyclerView.NO_POSITION || tableViewListener == null) return false;
                    tableViewListener.onCellLongPressed(cell, cellColumn, row);
                    return true;
                });
            }
        }

        @Override
        public int getItemCount() {
            // Uses the same count as the row header list, which keeps the two vertical lists the
            // same length for scroll mirroring.
            return rowCount();
        }
    }
}

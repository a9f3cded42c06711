package com.evdenor.fp_ui.tableview.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evdenor.fp_ui.tableview.TableView;

import java.util.ArrayList;
import java.util.List;

/**
 * The data and the views of a TableView: column header items (CH), row header items (RH) and one
 * list of cell items (C) per row. Subclasses create and bind the three kinds of view; the table
 * lays them out and keeps the rows of the row header and of the cells in step.
 *
 * @param <CH> column header item
 * @param <RH> row header item
 * @param <C>  cell item
 */
public abstract class AbstractTableAdapter<CH, RH, C> {
    private final List<List<C>> cellItems = new ArrayList<>();
    private final List<CH> columnHeaderItems = new ArrayList<>();
    private final List<RH> rowHeaderItems = new ArrayList<>();

    @Nullable
    private TableView tableView;

    /**
     * Replaces all items and redraws the table. cellItems holds one list per row, in the order of
     * rowHeaderItems; a row's list holds its cells from left to right.
     */
    public void setAllItems(@Nullable List<? extends List<C>> cellItems, @Nullable List<CH> columnHeaderItems,
                            @Nullable List<RH> rowHeaderItems) {
        this.cellItems.clear();
        if (cellItems != null) {
            for (List<C> row : cellItems) {
                this.cellItems.add(row != null ? new ArrayList<>(row) : new ArrayList<C>());
            }
        }
        this.columnHeaderItems.clear();
        if (columnHeaderItems != null) this.columnHeaderItems.addAll(columnHeaderItems);
        this.rowHeaderItems.clear();
        if (rowHeaderItems != null) this.rowHeaderItems.addAll(rowHeaderItems);
        notifyDataSetChanged();
    }

    /** Redraws the whole table from the current items. */
    public void notifyDataSetChanged() {
        if (tableView != null) {
            tableView.refresh();
        }
    }

    /** Called by TableView.setAdapter. */
    public void setTableView(@Nullable TableView tableView) {
        this.tableView = tableView;
    }

    @Nullable
    public TableView getTableView() {
        return tableView;
    }

    @NonNull
    public List<List<C>> getCellItems() {
        return cellItems;
    }

    @NonNull
    public List<CH> getColumnHeaderItems() {
        return columnHeaderItems;
    }

    @NonNull
    public List<RH> getRowHeaderItems() {
        return rowHeaderItems;
    }

    @Nullable
    public RH getRowHeaderItem(int row) {
        return row >= 0 && row < rowHeaderItems.size() ? rowHeaderItems.get(row) : null;
    }

    @Nullable
    public CH getColumnHeaderItem(int column) {
        return column >= 0 && column < columnHeaderItems.size() ? columnHeaderItems.get(column) : null;
    }

    @Nullable
    public C getCellItem(int column, int row) {
        if (row < 0 || row >= cellItems.size()) return null;
        List<C> cells = cellItems.get(row);
        return column >= 0 && column < cells.size() ? cells.get(column) : null;
    }

    /** The view type of the cells of a column; 0 unless a subclass needs more. */
    public int getCellItemViewType(int column) {
        return 0;
    }

    /** The view type of a row header; 0 unless a subclass needs more. */
    public int getRowHeaderItemViewType(int row) {
        return 0;
    }

    /** The view type of a column header; 0 unless a subclass needs more. */
    public int getColumnHeaderItemViewType(int column) {
        return 0;
    }

    @NonNull
    public abstract RecyclerView.ViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(@NonNull RecyclerView.ViewHolder holder, @Nullable C cellItem, int column, int row);

    @NonNull
    public abstract RecyclerView.ViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder, @Nullable CH columnHeaderItem, int column);

    @NonNull
    public abstract RecyclerView.ViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder, @Nullable RH rowHeaderItem, int row);
}

package ng.learnathome.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base class of the list adapters. setData replaces the rows shown.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    public abstract void setData(List<T> data);
}

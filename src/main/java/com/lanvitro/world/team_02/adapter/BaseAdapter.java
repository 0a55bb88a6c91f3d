/*
 * Base of the RecyclerView adapters. It holds the row list that getItem and getItemCount read, and
 * turns the framework's onCreateViewHolder into a call to the abstract overload with a
 * LayoutInflater from the parent's context, so subclasses only inflate and bind.
 */
package com.lanvitro.world.team_02.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list of items; subclasses inflate their rows in
 * onCreateViewHolder(LayoutInflater, ViewGroup, int) and bind them.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> items = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy; callers call notifyDataSetChanged afterwards, as
     * CraftMenuTest does.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);
}

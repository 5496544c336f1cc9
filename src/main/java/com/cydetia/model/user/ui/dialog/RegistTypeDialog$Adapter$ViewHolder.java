/*
 * Binds one list row: it holds the row's dictName text view and the adapter that created it. It
 * also attaches a click listener built from this holder.
 */
package com.cydetia.model.user.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetia.model.user.R$id;

import unnamed.Adapter;
import unnamed.ItemOrBackClickListener;

public class RegistTypeDialog$Adapter$ViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final TextView dictNameView;

    @NonNull
    public final Adapter adapter;

    public RegistTypeDialog$Adapter$ViewHolder(@NonNull Adapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The field is @NonNull, so the item layout must contain R$id.dictName.
        dictNameView = itemView.findViewById(R$id.dictName);
        dictNameView.setOnClickListener(new ItemOrBackClickListener(this, 0));
    }
}

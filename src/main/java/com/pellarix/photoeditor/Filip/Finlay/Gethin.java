/*
 * Adapts a list of app JSON objects to a RecyclerView. Each row is inflated from app_list_item and
 * must itself be a TextView. Binding shows the app's name and sets a tap that opens its link
 * through whatever app handles ACTION_VIEW. The list is held by reference, so changes made by its
 * owner show only once the adapter is notified.
 */
package com.pellarix.photoeditor.Filip.Finlay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellarix.photoeditor.R;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A row per in-house app with its name; tapping a row opens the app's store link.
 */
public class Gethin extends RecyclerView.Adapter<Gethin.MyViewHolder> {
    ArrayList<JSONObject> arrayList;
    Context mContext;

    public Gethin(ArrayList<JSONObject> arrayList, Context mContext) {
        this.arrayList = arrayList;
        this.mContext = mContext;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtAppName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The cast needs the root of app_list_item to be a TextView; any other root throws
            // ClassCastException here.
            this.txtAppName = (TextView) itemView;
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int myType) {
        // attachToRoot is false because RecyclerView adds the row itself, but parent is still
        // passed so the layout's params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final JSONObject app = arrayList.get(position);
        holder.txtAppName.setText(app.optString("name"));
        // A new listener on every bind replaces the one from the row's previous position, so a
        // recycled row opens its current app.
        holder.txtAppName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jay passes itself as mContext, so the link opens on top of Jay's task.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.optString("link"))));
            }
        });
    }
}

/*
 * Shows an "add" tile followed by one tile per image path in photoList: adapter position 0 is
 * always the add tile, and photo index i sits at adapter position i + 1. Every tap is first passed
 * through HYTouchUtils.fastclick(). Taps that get through go to AddPhotoListener as a photoList
 * index. The adapter never changes photoList itself. Picking and deleting are left to the
 * listener, and delete buttons show only while deletePhoto is true.
 */
package com.solvelor.hyrun.ui.user.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.tools.HYDialogUtils;
import com.solvelor.hyrun.tools.HYTouchUtils;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class HYRunAddPhotoAdapter extends RecyclerView.Adapter<HYRunAddPhotoAdapter.ViewHolder> {

    /**
     * Glide uses this Activity as its lifecycle owner, and the delete confirmation dialog is built
     * on it.
     */
    public Activity activity;
    //图片地址
    public ArrayList<String> photoList;
    //是否显示删除按钮
    public Boolean deletePhoto=false;
    /**
     * It is called on every accepted tap without a null check, so the constructor must be given a
     * non-null listener.
     */
    public AddPhotoListener addPhotoListener;

    /**
     * The list is stored by reference, not copied, so changes the caller makes to it show here
     * after a notify call.
     */
    public HYRunAddPhotoAdapter(Activity activity, ArrayList<String> photoList, AddPhotoListener listener){
        this.activity=activity;
        this.photoList=photoList;
        addPhotoListener=listener;
    }

    @Override
    public int getItemCount() {
        if (photoList!=null){
            // One slot is added for the add tile, so 3 paths give 4 items; a null list still gives
            // 1, the add tile alone.
            return 1+photoList.size();
        }
        return 1;
    }

    public void setDeletePhoto(Boolean deletePhoto){
        // Only the flag is stored; rows that are already bound keep their old delete-button
        // visibility until they are rebound.
        this.deletePhoto=deletePhoto;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 is the add tile. Its delete button is hidden because the holder may have been
        // recycled from a photo row where it was visible.
        if (position==0){
            holder.iv_photo.setImageResource(R.mipmap.ic_hy_photo_add);
            holder.iv_photo_del.setVisibility(View.GONE);
            holder.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap for which fastclick() returns false is dropped before any listener is
                    // called.
                    if (!HYTouchUtils.fastclick()){
                        return;
                    }
                    pickImage();
                    // The actual picking is left to the listener.
                    addPhotoListener.pickImage();
                }
            });
        }else {
            holder.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!HYTouchUtils.fastclick()){
                        return;
                    }
                    // The adapter position is read when the tap happens and shifted past the add
                    // tile, so adapter position 3 reports photoList index 2.
                    addPhotoListener.imageClick(holder.getAdapterPosition()-1);
                }
            });

            // The path is loaded center-cropped, and ic_hy_default is shown if loading fails; the
            // index is the adapter position minus 1.
            Glide.with(activity).load(photoList.get(holder.getAdapterPosition()-1)).apply(new RequestOptions()
                    .error(R.mipmap.ic_hy_default))
                    .apply(RequestOptions.centerCropTransform()).into(holder.iv_photo);
            // Visibility is set in both branches because a reused holder keeps whatever state it
            // had last.
            if (deletePhoto){
                holder.iv_photo_del.setVisibility(View.VISIBLE);
            }else {
                holder.iv_photo_del.setVisibility(View.GONE);
            }
            holder.iv_photo_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!HYTouchUtils.fastclick()){
                        return;
                    }
                    // Nothing is removed here; delPhoto runs only from the dialog's button
                    // listener, and the listener must update photoList and refresh the list.
                    HYDialogUtils.commonAlertDialog(activity, "是否确认删除当前照片", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The index is computed again when the dialog button is pressed, so it
                            // follows any shift that happened while the dialog was open.
                            addPhotoListener.delPhoto(holder.getAdapterPosition()-1);
                        }
                    }).show();
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed but not attached to, so the item gets the parent's layout params
        // and RecyclerView attaches it itself.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_hyrun_photo,viewGroup,false);
        return new ViewHolder(view);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView iv_photo,iv_photo_del;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_photo= itemView.findViewById(R.id.iv_photo);
            iv_photo_del= itemView.findViewById(R.id.iv_photo_del);
        }
    }

    private void pickImage(){

    }

    public interface AddPhotoListener{
        /**
         * Called when the add tile is tapped. Both methods below receive photoList indices, not
         * adapter positions.
         */
        void pickImage();
        //查看大图
        void imageClick(int position);
        //删除照片
        void delPhoto(int position);
    }
}

/*
 * A RelativeLayout shows one photo slot: an image, a name label and a delete button inflated from
 * layout_photo_care. Setting an image, either as a bitmap or from a URI, reveals the delete
 * button, and pressing that button clears the image and hides the button again. Taps on the image
 * go to an optional listener, which receives this view.
 */
package com.melvavio.app.customer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvavio.app.customer.R;

public class PhotoView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private View rootView;
    private ImageView photoImageView;
    private TextView nameTextView;
    private ImageButton delImageButton;

    public PhotoView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the children and wires the clicks; the one- and
     * three-argument constructors leave photoImageView, nameTextView and delImageButton unset.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // In the layout editor the constructor stops before inflating, so no child views or
        // listeners exist there.
        if (isInEditMode()){
            return;
        }

        // With attachToRoot set to true, the inflated views are added to this layout, and the
        // returned rootView is this PhotoView itself.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_photo_care, this,true);
        photoImageView = rootView.findViewById(R.id.img_photo_care);
        nameTextView = rootView.findViewById(R.id.text_photo_name);
        delImageButton = rootView.findViewById(R.id.btn_photo_del);

        rootView.findViewById(R.id.img_photo_care).setOnClickListener(this);
        rootView.findViewById(R.id.btn_photo_del).setOnClickListener(this);
    }

    private OnPhotoImageViewClickListner onPhotoImageViewClickListner;
    public void setOnPhotoImageViewClickListner(OnPhotoImageViewClickListner onPhotoImageViewClickListner){
        this.onPhotoImageViewClickListner = onPhotoImageViewClickListner;
    }
    public void setPhoto(Bitmap bmp){
        photoImageView.setImageBitmap(bmp);
        delImageButton.setVisibility(VISIBLE);
    }
    public void delPhoto(){
        photoImageView.setImageDrawable(null);
        photoImageView.setImageBitmap(null);
        delImageButton.setVisibility(GONE);
    }
    public void setPhotoName(String str){
        nameTextView.setText(str);
    }
    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()){

        }
    }

    /**
     * Dispatches by view id: an image tap reaches the listener only if one is set, while a delete
     * tap is handled here without notifying the listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_photo_care:
                if (onPhotoImageViewClickListner != null){
                    onPhotoImageViewClickListner.onPhotoClick(this);
                }
                break;
            case R.id.btn_photo_del:
                delPhoto();
                break;
        }
    }

    public interface OnPhotoImageViewClickListner{
        void onPhotoClick(PhotoView photoView);
    }

    /**
     * Like setPhoto, this loads the image, here from a URI, and makes the delete button visible.
     */
    public void setImageURI(Uri imgUri){
        photoImageView.setImageURI(imgUri);
        delImageButton.setVisibility(VISIBLE);
    }
    public ImageView getPhotoImageView(){
        return photoImageView;
    }
}

/*
 * Shows video entries as rows with a thumbnail and a title, using one view type. The list is typed
 * as Object, and onBindViewHolder casts each element to Video, so any other element type fails
 * with ClassCastException when its row is bound.
 */
package net.melletra.tulangbesi.artis.bobmarley.bagianadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.melletra.tulangbesi.artis.bobmarley.R;
import net.melletra.tulangbesi.artis.bobmarley.bagianmodule.Video;

public class VideoAdapterIni extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   Context context;
   List<Object> videoList;

   public VideoAdapterIni(Context context, List<Object> videoList) {
      this.context = context;
      this.videoList = videoList;
   }


   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with the constructor's context rather than the parent's, and passes false so
      // RecyclerView attaches the row itself.
      View view = LayoutInflater.from(context).inflate(R.layout.item_pilem, parent, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      VideoAdapterIni.ViewHolder viewHolder = (VideoAdapterIni.ViewHolder) holder;
      Video video = (Video) videoList.get(position);
      // asBitmap makes Glide decode the image as a single still bitmap before it is set on the
      // view.
      Glide.with(context).load(video.getImg_video()).asBitmap().into(viewHolder.videoImage);
      viewHolder.videoTitle.setText(video.getTxt_video());
   }

   @Override
   public int getItemCount() {
      return videoList.size();
   }

   class ViewHolder extends RecyclerView.ViewHolder {
      public ImageView videoImage;
      public TextView videoTitle;

      public ViewHolder(View view) {
         super(view);
         videoImage = view.findViewById(R.id.item_pilem_image);
         videoTitle = view.findViewById(R.id.item_pilem_txt);
      }
   }
}

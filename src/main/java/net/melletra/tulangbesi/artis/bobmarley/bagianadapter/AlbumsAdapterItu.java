/*
 * Binds a list of album entries to grid cards, one card per entry, each showing a title, a song
 * count and a cover image loaded with Glide. The constructor stores the caller's list itself, not
 * a copy, so the owner fills that list and calls notifyDataSetChanged to make new entries appear.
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
import net.melletra.tulangbesi.artis.bobmarley.bagianmodule.AlbumDul;

public class AlbumsAdapterItu extends RecyclerView.Adapter<AlbumsAdapterItu.MyViewHolder> {
   private Context mContext;
   private List<AlbumDul> albumList;

   public class MyViewHolder extends RecyclerView.ViewHolder {
      public TextView title, count;
      public ImageView thumbnail, overflow;

      public MyViewHolder(View view) {
         super(view);
         title = view.findViewById(R.id.title);
         // The song count label is looked up under this id in the card layout.
         count = view.findViewById(R.id.countekkkkk);
         thumbnail = view.findViewById(R.id.thumbnail);
      }
   }

   public AlbumsAdapterItu(Context mContext, List<AlbumDul> albumList) {
      this.mContext = mContext;
      this.albumList = albumList;
   }

   @Override
   public MyViewHolder onCreateViewHolder(ViewGroup parent, int jenis){
      LayoutInflater mLayInflate = LayoutInflater.from(parent.getContext());
      View view = mLayInflate.inflate(R.layout.kartualbum, parent, false);
      return new MyViewHolder(view);
   }

   @Override
   public void onBindViewHolder(MyViewHolder holder, int position) {
      AlbumDul album = albumList.get(position);
      holder.title.setText(album.getName());
      // The count is joined into text, so 10 shows as "10 songs".
      holder.count.setText(album.getNumOfSongs() + " songs");

      // Glide ties the load to mContext's lifecycle and targets the holder's ImageView, so a
      // recycled card gets the new cover in place of the old one.
      Glide.with(mContext).load(album.getThumbnail()).into(holder.thumbnail);

   }

   /**
    * Menunjukkan jumlah item dalam daftar
    */
   @Override
   public int getItemCount() {
      // The size comes from the shared list, so it changes as soon as the owner adds to that list.
      return albumList.size();
   }
}

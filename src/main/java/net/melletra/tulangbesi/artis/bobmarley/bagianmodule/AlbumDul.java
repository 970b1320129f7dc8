package net.melletra.tulangbesi.artis.bobmarley.bagianmodule;

/**
 * One album card of the main menu: its name, how many songs it has and its cover, a drawable
 * resource id that Glide loads.
 */
public class AlbumDul {
    String name;
    int numOfSongs;
    int thumbnail;
    int index;

    public AlbumDul(String name, int numOfSongs, int thumbnail, int index) {
        this.name = name;
        this.numOfSongs = numOfSongs;
        this.thumbnail = thumbnail;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getNumOfSongs() {
        return numOfSongs;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}

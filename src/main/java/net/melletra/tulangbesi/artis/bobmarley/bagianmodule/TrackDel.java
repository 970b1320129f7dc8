package net.melletra.tulangbesi.artis.bobmarley.bagianmodule;

/**
 * One track of the music API's track search. Gson fills the fields by their JSON names.
 */
public class TrackDel {
    String title;
    String stream_url;

    public String getTitle() {
        return title;
    }

    public String getStream_url() {
        return stream_url;
    }
}

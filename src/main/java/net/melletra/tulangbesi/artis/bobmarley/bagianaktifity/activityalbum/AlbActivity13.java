/*
 * Inherits all of AlbActivity; only its title decides which tracks it fetches.
 */
package net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum;

public class AlbActivity13 extends AlbActivity {
}

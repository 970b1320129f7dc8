/*
 * Inherits all of AlbActivity; the menu's last card, position 16, opens it.
 */
package net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum;

public class AlbActivity17 extends AlbActivity {
}

/*
 * Marker interface with no members, so implementers have nothing to supply.
 */
package app.camera

interface ImageRequest{

}

/*
 * Declares an empty class with no properties, parameters or behaviour.
 */
package uni.UNI9A88F00.bean

class WaitingRoomPrecautions

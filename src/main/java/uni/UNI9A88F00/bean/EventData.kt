/*
 * Pairs an integer code with an optional message and untyped payload, both defaulting to null.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

data class EventData(val code:Int,val msg:String?=null,val data:Any?=null) : Serializable

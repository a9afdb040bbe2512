/*
 * Holds one request body, given either as a ready RequestBody or as an object to convert through
 * convertToRequestBody. Each setter clears the other, so the last call wins. buildRequestBody
 * converts the object only when the body is built.
 */
package http.request

import okhttp3.RequestBody

class BodyRequest(url :String, method : HttpMethod) : Param<BodyRequest>(url, method){
	
	@JvmField var body: RequestBody? = null
	@JvmField var bodyObject: Any? = null
	
	fun setBody(requestBody: RequestBody) : BodyRequest {
		body = requestBody
		bodyObject = null
		return this
	}
	
	fun setBodyObject(value: Any) : BodyRequest{
		this. bodyObject = value
		body = null
		return this
	}
	
	// Ignored: the request body comes from setBody or setBodyObject
	override fun addParam(key: String, value: Any) = this
	public override fun buildRequestBody(): RequestBody {
		if (bodyObject != null){
			body =convertToRequestBody(bodyObject as Any)
		}
		// Throws when neither setter was called, or when the last one was called with nothing
		// usable.
		return body  ?: throw NullPointerException("requestBody cannot be null, please call the setBody series methods")
	}
}

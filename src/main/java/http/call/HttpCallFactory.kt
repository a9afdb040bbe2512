package http.call

import rxhttp.wrapper.CallFactory

/** Something that makes the OkHttp call of one app request. */
interface HttpCallFactory : CallFactory

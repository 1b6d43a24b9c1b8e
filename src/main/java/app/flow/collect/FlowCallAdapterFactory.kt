/*
 * Registered with Retrofit, it claims only service methods that return Flow and leaves every other
 * return type to the next factory. The Flow's type argument becomes the response type Retrofit
 * parses into. Nothing runs until the flow is collected, and each collection makes its own request
 * and emits exactly one value.
 */
package app.flow.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.awaitResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Retrofit call adapter for services returning Flow<T>: each collection runs the call once and
 * emits its body; a failed call or an error status is thrown to the collector.
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null makes Retrofit ask the next factory.
        if (getRawType(returnType) != Flow::class.java) return null
        // A raw Flow with no type argument is not a ParameterizedType, so this cast throws.
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType() = bodyType

            override fun adapt(call: Call<Any>): Flow<Any> = flow {
                // clone gives each collection a fresh Call, because a Call can run only once;
                // awaitResponse suspends rather than blocking.
                val response = call.clone().awaitResponse()
                // Any response without a body throws HttpException, including an error status and
                // a success with an empty body such as 204.
                emit(response.body() ?: throw HttpException(response))
            }
        }
    }
}

/*
 * Sends one local file to object storage with an HTTP PUT. The constructor fixes the bucket, key,
 * method and content type. upload then builds the request, attaches the file as its body with that
 * same content type, and executes it.
 */
package com.obsalia.xttz.oss;

import com.zalneren.sdk.core.request.HttpMethod;
import com.zalneren.sdk.core.request.HttpRequestBase;
import com.zalneren.sdk.core.request.LabeledBucket;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.util.EntityUtils;

import java.io.File;
import java.io.IOException;

/**
 * PUTs a local file to http://<write host>/<bucket>/<objectKey>.
 */
class FileUploadRequest extends HttpRequestBase {

	private final File file;

	FileUploadRequest(LabeledBucket bucket, String objectKey, File file, String contentType) {
		super(bucket, objectKey);
		this.file = file;
		setMethod(HttpMethod.PUT);
		getObjectMeta().setContentType(contentType);
	}

	/** Throws a RuntimeException on failure. */
	void upload() throws IOException {
		HttpPut put = (HttpPut) createRequest();
		put.setEntity(new FileEntity(file, ContentType.create(getObjectMeta().getContentType())));
		HttpResponse response = executeRequest(put);
		// Reads the reply body to its end and closes its stream, though the content itself is not
		// used.
		EntityUtils.consume(response.getEntity());
	}
}

/*
 * IOException for a URL whose response gave no Content-Length size.
 */
package net.dalmeno.download;

import java.io.IOException;
import java.net.URL;

public class NothingToDownloadException extends IOException {

	public NothingToDownloadException(URL uri){
		super("Nothing to download at " + uri);
	}
	
}

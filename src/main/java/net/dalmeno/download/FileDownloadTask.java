package net.dalmeno.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

import javax.swing.SwingWorker;

import net.dalmeno.logging.DebugMode;

public class FileDownloadTask extends SwingWorker<File, Void>{

	private URL website;
	private long fileSize;
	private File outputFile;
	private static int downloadChunkSize = 1024; //The number of bytes to download at a time
	
	public FileDownloadTask(URL website, File outputFile) throws IOException, NothingToDownloadException{
		this.website = website;
		this.outputFile = outputFile;
		HttpURLConnection urlConnection = (HttpURLConnection)website.openConnection();
		String contentLength = urlConnection.getHeaderField("Content-Length");
		urlConnection.disconnect();
		if(contentLength == null) throw new NothingToDownloadException(website);
		fileSize = Long.parseLong(contentLength);
	}
	
	public long getFileSize(){
		return fileSize;
	}
	
	@Override
	protected File doInBackground() throws Exception{
		try(ReadableByteChannel rbc = Channels.newChannel(website.openStream()); FileOutputStream fos = new FileOutputStream(outputFile)){
			for(long chunkPoint = 0; chunkPoint < fileSize; chunkPoint += downloadChunkSize){
				//Nothing transferred means the stream ended before the size the server announced
				if(fos.getChannel().transferFrom(rbc, chunkPoint, downloadChunkSize) == 0) throw new IOException("The download ended before all " + fileSize + " bytes arrived");
				long progress = Math.min((chunkPoint + downloadChunkSize), fileSize);
				setProgress((int)Math.round((double)progress/fileSize * 100));
				firePropertyChange("Download Value", chunkPoint, progress);
			}
			setProgress(100);
			firePropertyChange("Download Value", 0, fileSize);
			return outputFile;
		}finally{
			//A cancelled download may still have written after Cancel's delete, so what is left goes once the file is closed
			if(isCancelled()) outputFile.delete();
		}
	}
	
	public void deleteFile(){
		boolean successful = outputFile.delete();
		if(!successful) DebugMode.print("Unable to delete " + outputFile);
	}
	
}

/*
 * Starts a download of a URL into a per-application folder chosen by operating system, with
 * progress shown in a DownloadDialog. Construction alone does the work: it derives the local file
 * name from the URL, picks the folder, reads the size through FileDownloadTask and opens the
 * dialog, optionally with an InstallUpdateTask that opens the file and exits afterwards. On Linux
 * the folder is asked for through a zenity directory picker, and cancelling it ends the
 * constructor with nothing downloaded. A main method gives a test window with a URL field and a
 * Download button.
 */
package net.dalmeno.download;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;

import net.dalmeno.io.DistributedAppExtension;
import net.dalmeno.swing.text.QuickJTextField;
import net.dalmeno.util.Platform;
import net.dalmeno.util.TextTools;

public class FileDownloader{

	private static final String AUTHOR = "Sample Studio";
	private static final String NAME = "Wild Card Creator";
	private static final boolean DOWNLOAD_TO_USER_DIRECTORY_ON_LINUX = false;

	public static void main(String... args){

		JFrame frame = new JFrame("File Download Test");
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		JPanel panel = new JPanel();

		// The default URL drops the spaces from the name in the folder part and writes them as %20
		// in the file part.
		final QuickJTextField textField = new QuickJTextField("http://downloads.example/" + NAME.replaceAll(" ", "") + "/Downloads/" + NAME.replaceAll(" ", "%20") + "%201-1." + DistributedAppExtension.getExtensionForPlatform());
		panel.add(textField);
		JButton button = new JButton("Download");
		button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				String downloadPath = textField.getText();
				try{
					// Connection errors, including a response with no Content-Length, arrive as
					// IOException and are shown in an error message dialog.
					new FileDownloader("Test File", downloadPath, true);
				}catch (IOException e1){
					JOptionPane.showMessageDialog(null, e1.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		panel.add(button);

		frame.setContentPane(panel);
		frame.pack();
		frame.setVisible(true);

	}

	public FileDownloader(String fileName, String url) throws IOException{
		this(fileName, new URL(url), false);
	}

	public FileDownloader(String fileName, String url, boolean openAndExitAfterDownloading) throws IOException{
		this(fileName, new URL(url), openAndExitAfterDownloading);
	}

	public FileDownloader(String fileName, URL website) throws IOException{
		this(fileName, website, false);
	}

	public FileDownloader(String fileName, URL website, boolean openAndExitAfterDownloading) throws IOException{
		String fileNameFromPath = getFileNameFromPath(website.toString());
		String downloadFolder = getUserDataFolderPath();

		if(downloadFolder == null) return; //Cancelled instead of specifying download directory on Linux
		File temporaryFileLocation = new File(downloadFolder, fileNameFromPath);
		SwingWorker<?, ?> completeTask = null;
		if(openAndExitAfterDownloading) completeTask = new InstallUpdateTask(temporaryFileLocation);
		// The dialog starts the task itself and stays alive as a Swing window; no reference is
		// kept here.
		new DownloadDialog(fileName, new FileDownloadTask(website, temporaryFileLocation), completeTask);
	}

	private String getFileNameFromPath(String filepath){
		// Example: ".../Downloads/My%20File.zip" gives "My File.zip"; only %20 is decoded, other
		// escapes stay as they are.
		return TextTools.extractAfterLast(filepath, "/").replace("%20", " ");
	}

	private static String getUserDataFolderPath(){
		Platform platformName = Platform.getCurrentPlatform();
		String userDataFolderPath = "";
		if(platformName.equals(Platform.WINDOWS)){
			// On Windows the path is %AppData%/ plus the author folder, created if missing, before
			// the application name is appended below.
			userDataFolderPath = System.getenv("AppData") + "/";
			userDataFolderPath += AUTHOR + "/";
			File companyDataFolder = new File(userDataFolderPath);
			if(!companyDataFolder.exists()) companyDataFolder.mkdir();
			
		}else if(platformName.equals(Platform.OSX)){
			userDataFolderPath = System.getProperty("user.home"); //The user's home directory
			userDataFolderPath += "/Library/Application Support/";
		
		}else if(platformName.equals(Platform.LINUX)){
			if(DOWNLOAD_TO_USER_DIRECTORY_ON_LINUX) userDataFolderPath = System.getProperty("user.home") + "/" + Character.toLowerCase(AUTHOR.charAt(0)) + AUTHOR.substring(1).toLowerCase().replaceAll(" ", "");
			else{
				JOptionPane.showMessageDialog(null, "Please specify where you would like to download the update.", "Specify Download Location", JOptionPane.INFORMATION_MESSAGE);
				// The chosen directory is returned as it is: no application subfolder is appended
				// or created for it.
				userDataFolderPath = runZenityWindow("zenity --file-selection --directory --title=Open");
				if(userDataFolderPath == null) return null;
				else return userDataFolderPath;
			}
		}else throw new UnsupportedOperationException("No user folder is defined for " + platformName + " (i.e. " + System.getProperty("os.name") + ")");
		
		// Guards against a branch leaving the path empty; otherwise the application folder is
		// appended and created, and mkdir makes only that last level, so a missing parent leaves
		// it uncreated.
		if(userDataFolderPath.equals("")){
			throw new IllegalStateException("Could not determine the location of the user data folder for " + platformName);
		}else{
			userDataFolderPath += NAME + File.separator;
			File userDataFolder = new File(userDataFolderPath);
			if(!userDataFolder.exists()) userDataFolder.mkdir();
		}
		return userDataFolderPath;
	}

	public static String runZenityWindow(String zenityCommand){
		Process p = null;
		try{
			p = Runtime.getRuntime().exec(zenityCommand);
			BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
			StringBuffer sb = new StringBuffer();
			// readLine gives null when zenity prints nothing, as on cancel, and StringBuffer
			// appends that as the text "null", which the next line maps back to null.
			sb.append(br.readLine());
			if(sb.toString().equals("null")) return null;
			return sb.toString();
		}catch (IOException e){
			JOptionPane.showMessageDialog(null, "An error occurred while loading the file", "Error Downloading File", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			return null;
		}finally{
			//Closes the process's streams; zenity has printed its one line by now
			if(p != null) p.destroy();
		}
	}

}

// Stand-in for an unidentified SDK (not on Maven Central) that the main screen starts with the
// app's distribution channel: its settings.
package standin.channelsdk;

public class ChannelSdkConfig {
    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}

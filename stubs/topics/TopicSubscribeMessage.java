// Stand-in for Firebase's the topic subscription step (a push and analytics service that is not rebuilt here): subscribes (kind 2) or unsubscribes (kind 1) a topic.
package topics;

import java.util.Set;

public final class TopicSubscribeMessage {
    public final String topic;
    public final int kind;

    public TopicSubscribeMessage(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    public void applyTo(Set<String> topics) {
        if (kind == 2) {
            topics.add(topic);
        } else {
            topics.remove(topic);
        }
    }
}

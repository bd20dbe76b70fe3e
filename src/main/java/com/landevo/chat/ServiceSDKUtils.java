package com.landevo.chat;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.ChatUIConfiguration;

/**
 * Chat settings for the live-agent deployment. The org, deployment and button ids are
 * placeholders, and the builder may reject invalid ones with IllegalArgumentException, which
 * ChatLauncher catches.
 */
public class ServiceSDKUtils {
    public static ChatConfiguration.Builder getChatConfigurationBuilder() {
        // This is your organization id value.
        String organizationId = "YOUR_ORGANIZATION_ID";
        // This is your deployment id value
        String deploymentId = "YOUR_DEPLOYMENT_ID";
        // This is the deployment button Id value
        String buttonId = "YOUR_BUTTON_ID";
        // This is the name of your instance. This can be retrieved from the embedded code
        // setup screen, "https://{instance}/chat/rest/" where {instance} is the value you are looking for.
        String liveAgentPod = "d.la2-c1-ph2.salesforceliveagent.com";

        return new ChatConfiguration.Builder(organizationId, deploymentId, buttonId, liveAgentPod);
    }


    /**
     * Because the pre-chat view is disabled, the user never fills in the pre-chat form. The
     * required subject and inquiry fields then get no user input.
     */
    public static ChatUIConfiguration.Builder getChatUIConfigurationBuilder(ChatConfiguration chatConfiguration) {
        ChatUIConfiguration.Builder builder = new ChatUIConfiguration.Builder();

        builder
                // You can use whichever ChatConfiguration Object driving your chat.
                .chatConfiguration(chatConfiguration)

                .defaultToMinimized(false)

                // Pre-chat can be bypassed by disabling requiring pre-chat
                .disablePreChatView(true);

        return builder;
    }
}
